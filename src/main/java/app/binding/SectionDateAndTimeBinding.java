/*
 * Gives typed access to the date input and time input views of the section_date_and_time layout.
 * It holds no variables or language state of its own. Every factory goes through ViewDataBinding.
 * When no component is supplied, the overloads substitute DataBindingUtil's default one, so
 * inflating and binding behave the same apart from where the view tree comes from.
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
import com.elmerio.views.timeInputView.DateInputView;
import productoptions.TimeInputView;

public abstract class SectionDateAndTimeBinding extends ViewDataBinding {
    @NonNull
    public final DateInputView dateView;

    @NonNull
    public final TimeInputView timeView;

    protected SectionDateAndTimeBinding(Object bindingComponent, View root, DateInputView dateView, TimeInputView timeView) {
        // Requests no local observable field slots, so only the two final view references make up
        // this binding's state.
        super(bindingComponent, root, 0);
        this.dateView = dateView;
        this.timeView = timeView;
    }

    @NonNull
    public static SectionDateAndTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionDateAndTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params for the new view, which is added as a child only when
        // attachToRoot is true.
        return ViewDataBinding.<SectionDateAndTimeBinding>inflateInternal(inflater, R.layout.section_date_and_time, root, attachToRoot, component);
    }

    @NonNull
    public static SectionDateAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionDateAndTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root before it is
        // shown.
        return ViewDataBinding.<SectionDateAndTimeBinding>inflateInternal(inflater, R.layout.section_date_and_time, null, false, component);
    }

    public static SectionDateAndTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionDateAndTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree under the section_date_and_time layout id instead of
        // inflating a new one.
        return (SectionDateAndTimeBinding) ViewDataBinding.bind(component, view, R.layout.section_date_and_time);
    }
}
