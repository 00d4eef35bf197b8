/*
 * Binds the sorting sheet, whose only exposed view is a RadioGroup holding the sort choices. With
 * no bound variables, the binding only inflates or binds sheet_fragment_sorting and keeps that
 * group. The overloads differ in whether a parent and a binding component are given. Missing
 * components are replaced with DataBindingUtil's default.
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

public abstract class SortingSheetBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Zero observable fields are tracked. The radio group reference is fixed for the binding's
     * lifetime.
     */
    protected SortingSheetBinding(Object bindingComponent, View root, RadioGroup radioGroup) {
        super(bindingComponent, root, 0);
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static SortingSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortingSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<SortingSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_sorting, root, attachToRoot, component);
    }

    @NonNull
    public static SortingSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SortingSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root is returned detached.
        return ViewDataBinding.<SortingSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_sorting, null, false, component);
    }

    public static SortingSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SortingSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from sheet_fragment_sorting.
        return (SortingSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_sorting);
    }
}
