/*
 * Data-binding class for the section_color_picker layout, exposing a plain View, its LinearLayout
 * container, and title and subtitle text views. Inflation and binding all go through
 * ViewDataBinding with that layout ID, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No layout variables are declared, so callers set content
 * directly on the public views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class OptionSectionItemBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only general View operations are available on it without a
     * cast.
     */
    @NonNull
    public final View colorView;

    @NonNull
    public final LinearLayout containerColor;

    @NonNull
    public final ElmerioTextView tvSectionSubtitle;

    @NonNull
    public final ElmerioTextView tvSectionTitle;

    protected OptionSectionItemBinding(Object bindingComponent, View root, View colorView, LinearLayout containerColor, ElmerioTextView tvSectionSubtitle, ElmerioTextView tvSectionTitle) {
        // Zero observable fields are registered; nothing in this binding reacts to data changes on
        // its own.
        super(bindingComponent, root, 0);
        this.colorView = colorView;
        this.containerColor = containerColor;
        this.tvSectionSubtitle = tvSectionSubtitle;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static OptionSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OptionSectionItemBinding>inflateInternal(inflater, R.layout.section_color_picker, root, attachToRoot, component);
    }

    @NonNull
    public static OptionSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no parent layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<OptionSectionItemBinding>inflateInternal(inflater, R.layout.section_color_picker, null, false, component);
    }

    public static OptionSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OptionSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from section_color_picker; the layout ID picks the binding
        // class.
        return (OptionSectionItemBinding) ViewDataBinding.bind(component, view, R.layout.section_color_picker);
    }
}
