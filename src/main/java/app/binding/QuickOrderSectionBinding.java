/*
 * Data-binding holder for section_quick_order, exposing an action label, a container, a title and
 * a subtitle; the action, title and subtitle are all of a custom text view type. Every factory
 * funnels into ViewDataBinding with the section_quick_order layout id and casts the result to this
 * type. The factories use DataBindingUtil's default component unless one is given.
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

public abstract class QuickOrderSectionBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView btnAction;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ElmerioTextView tvSubtitle;

    @NonNull
    public final ElmerioTextView tvTitle;

    protected QuickOrderSectionBinding(Object bindingComponent, View root, ElmerioTextView btnAction, LinearLayout container, ElmerioTextView tvSubtitle, ElmerioTextView tvTitle) {
        // Zero observed fields, so no change listeners are set up.
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.container = container;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static QuickOrderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickOrderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Root may be null only when attachToRoot
        // is false.
        return ViewDataBinding.<QuickOrderSectionBinding>inflateInternal(inflater, R.layout.section_quick_order, root, attachToRoot, component);
    }

    @NonNull
    public static QuickOrderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickOrderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so parent-specific layout params are not
        // applied.
        return ViewDataBinding.<QuickOrderSectionBinding>inflateInternal(inflater, R.layout.section_quick_order, null, false, component);
    }

    public static QuickOrderSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuickOrderSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of section_quick_order.
        return (QuickOrderSectionBinding) ViewDataBinding.bind(component, view, R.layout.section_quick_order);
    }
}
