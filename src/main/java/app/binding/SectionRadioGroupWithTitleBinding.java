/*
 * Binds the section_radio_group_with_title layout: a RadioGroup plus two text views, one named
 * tvSection and the other tvSelectOptionName. The binding stores no variables and no selection
 * state. It only hands out the three view references, which are set once in the constructor.
 * Instances come from inflateInternal or ViewDataBinding.bind. Every overload without a component
 * uses DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SectionRadioGroupWithTitleBinding extends ViewDataBinding {
    /**
     * Selection state lives in the RadioGroup itself. Reading the checked option means querying
     * this view, because the binding keeps no copy.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ElmerioTextView tvSection;

    @NonNull
    public final ElmerioTextView tvSelectOptionName;

    protected SectionRadioGroupWithTitleBinding(Object bindingComponent, View root, RadioGroup radioGroup, ElmerioTextView tvSection, ElmerioTextView tvSelectOptionName) {
        // No local observable field slots are requested, so nothing here reacts to field changes.
        super(bindingComponent, root, 0);
        this.radioGroup = radioGroup;
        this.tvSection = tvSection;
        this.tvSelectOptionName = tvSelectOptionName;
    }

    @NonNull
    public static SectionRadioGroupWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionRadioGroupWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<SectionRadioGroupWithTitleBinding>inflateInternal(inflater, R.layout.section_radio_group_with_title, root, attachToRoot, component);
    }

    @NonNull
    public static SectionRadioGroupWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionRadioGroupWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller decides where the root is attached.
        return ViewDataBinding.<SectionRadioGroupWithTitleBinding>inflateInternal(inflater, R.layout.section_radio_group_with_title, null, false, component);
    }

    public static SectionRadioGroupWithTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionRadioGroupWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that already exist for section_radio_group_with_title instead of inflating
        // them.
        return (SectionRadioGroupWithTitleBinding) ViewDataBinding.bind(component, view, R.layout.section_radio_group_with_title);
    }
}
