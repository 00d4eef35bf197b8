/*
 * Declares a binding with one LanguageWords variable named words and no view fields. Every inflate
 * and bind overload ties it to the section_header_loyalty layout id. The concrete subclass
 * implements setWords, while getWords reads the stored field. Overloads without a component
 * argument fill in DataBindingUtil's default component before delegating.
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
import com.elmerio.models.LanguageWords;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    protected ItemLanguageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Null until setWords stores a value; the getter returns it unchanged.
     */
    @Nullable
    protected LanguageWords mWords;

    /**
     * Left abstract, so the subclass decides whether storing words changes its pending-bind state.
     */
    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        return mWords;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout using the given parent's layout params; attachToRoot decides whether
        // it is also added.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.section_header_loyalty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the root gets no container layout params.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.section_header_loyalty, null, false, component);
    }

    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLanguageBinding) ViewDataBinding.bind(component, view, R.layout.section_header_loyalty);
    }
}
