/*
 * Exposes the edit text and the label text view of the section_item_input_field layout. It keeps
 * no other state. Instances come from two paths: inflating the layout through
 * ViewDataBinding.inflateInternal, or binding an existing tree through ViewDataBinding.bind.
 * Overloads without a component fill in DataBindingUtil's default one. Whatever the user types
 * lives only in etInputField, and this binding keeps no copy of it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SectionItemInputFieldBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioEditText etInputField;

    @NonNull
    public final ElmerioTextView tvSectionInputField;

    protected SectionItemInputFieldBinding(Object bindingComponent, View root, ElmerioEditText etInputField, ElmerioTextView tvSectionInputField) {
        // Zero local observable field slots are passed, so no field changes are observed here.
        super(bindingComponent, root, 0);
        this.etInputField = etInputField;
        this.tvSectionInputField = tvSectionInputField;
    }

    @NonNull
    public static SectionItemInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionItemInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used for layout params and becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<SectionItemInputFieldBinding>inflateInternal(inflater, R.layout.section_item_input_field, root, attachToRoot, component);
    }

    @NonNull
    public static SectionItemInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionItemInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent. The caller owns attaching the returned root.
        return ViewDataBinding.<SectionItemInputFieldBinding>inflateInternal(inflater, R.layout.section_item_input_field, null, false, component);
    }

    public static SectionItemInputFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionItemInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that is already inflated under section_item_input_field rather than
        // creating a new one.
        return (SectionItemInputFieldBinding) ViewDataBinding.bind(component, view, R.layout.section_item_input_field);
    }
}
