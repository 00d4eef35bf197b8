/*
 * Wraps the sheet_fragment_product_options layout: a cart total footer and an options view.
 * cartTotal and cartTotalView are two fields set from one constructor argument, so they always
 * refer to the same view. The bound variable here is named langWords. It has an abstract setter
 * supplied by data binding's concrete subclass and a getter over mLangWords. Inflate and bind
 * overloads create or wrap the layout, and the shorter ones pass DataBindingUtil's default
 * component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;

public abstract class SheetFragmentProductOptionsBinding extends ViewDataBinding {
    @NonNull
    public final CartTotalView cartTotal;

    /** The same footer as cartTotal, under the name the sheet's handlers use. */
    @NonNull
    public final CartTotalView cartTotalView;

    @NonNull
    public final OptionsView optionsView;

    @Nullable
    protected LanguageWords mLangWords;

    /**
     * 0 observable fields are passed to the base class. cartTotal is assigned to both footer
     * fields, so a change made through one name shows through the other.
     */
    protected SheetFragmentProductOptionsBinding(Object bindingComponent, View root, CartTotalView cartTotal, OptionsView optionsView) {
        super(bindingComponent, root, 0);
        this.cartTotal = cartTotal;
        this.cartTotalView = cartTotal;
        this.optionsView = optionsView;
    }

    /**
     * Named setLangWords, unlike the setLanguageWords of the other bindings, so callers must use
     * this name.
     */
    public abstract void setLangWords(@Nullable LanguageWords langWords);

    @Nullable
    public LanguageWords getLangWords() {
        return mLangWords;
    }

    @NonNull
    public static SheetFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetFragmentProductOptionsBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_options, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentProductOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached: no parent, nothing attached.
        return ViewDataBinding.<SheetFragmentProductOptionsBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_options, null, false, component);
    }

    public static SheetFragmentProductOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentProductOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SheetFragmentProductOptionsBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_product_options);
    }
}
