/*
 * Abstract data-binding class for sheet_fragment_order_options, exposing the rvContent list and
 * one LanguageWords layout variable. A subclass's setLanguageWords writes the variable into
 * mLanguageWords, and getLanguageWords reads it back. The inflate and bind overloads all pass the
 * layout ID to ViewDataBinding and fill in DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class OrderOptionsSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Null until setLanguageWords is called; it is protected so the subclass can write it.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected OrderOptionsSheetBinding(Object bindingComponent, View root, RecyclerView rvContent) {
        super(bindingComponent, root, 0);
        this.rvContent = rvContent;
    }

    /**
     * The subclass in this package stores the value and schedules a rebind.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static OrderOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and no parent layout params are applied.
        return ViewDataBinding.<OrderOptionsSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_order_options, root, attachToRoot, component);
    }

    @NonNull
    public static OrderOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderOptionsSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_order_options, null, false, component);
    }

    public static OrderOptionsSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderOptionsSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderOptionsSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_order_options);
    }
}
