/*
 * Base binding for the view_cart_total_horizontal layout. It holds btnAddCart, the coupon texts
 * tvHaveCoupon, tvDeleteCoupon and tvGetCoupon, and the tvCartTotal and tvFinalTotal texts. Unlike
 * the other bases, it implements setLanguageWords itself, storing the value and calling
 * invalidateAll, which the concrete subclass provides. setVariable and onFieldChange both return
 * false, so no variable can be set by id and no observable field requests a rebind. Its inflate
 * and bind methods use only DataBindingUtil's default component.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CartTotalBaseBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioButtonView btnAddCart;

    @NonNull
    public final ElmerioTextView tvHaveCoupon;

    @NonNull
    public final ElmerioTextWithIconView tvDeleteCoupon;

    @NonNull
    public final ElmerioTextView tvCartTotal;

    @NonNull
    public final ElmerioTextView tvGetCoupon;

    @NonNull
    public final ElmerioTextWithIconView tvFinalTotal;

    /**
     * Named without the m prefix the other bindings use; null until setLanguageWords runs.
     */
    @Nullable
    protected LanguageWords languageWords;

    protected CartTotalBaseBinding(Object bindingComponent, View root, ElmerioButtonView btnAddCart, ElmerioTextView tvHaveCoupon, ElmerioTextWithIconView tvDeleteCoupon, ElmerioTextView tvCartTotal, ElmerioTextView tvGetCoupon, ElmerioTextWithIconView tvFinalTotal) {
        // Zero local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.btnAddCart = btnAddCart;
        this.tvHaveCoupon = tvHaveCoupon;
        this.tvDeleteCoupon = tvDeleteCoupon;
        this.tvCartTotal = tvCartTotal;
        this.tvGetCoupon = tvGetCoupon;
        this.tvFinalTotal = tvFinalTotal;
    }

    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.languageWords = languageWords;
        // The field is assigned before invalidateAll, so the rebind that the call schedules reads
        // the new words.
        invalidateAll();
    }

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false means no variable id is recognised; words must go through
        // setLanguageWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @NonNull
    public static CartTotalBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // There is no overload that takes a component; the default one is always used.
        return ViewDataBinding.<CartTotalBaseBinding>inflateInternal(inflater, R.layout.view_cart_total_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartTotalBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    public static CartTotalBaseBinding bind(@NonNull View view) {
        // The cast expects the binding resolved for view_cart_total_horizontal to extend this
        // class.
        return (CartTotalBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_cart_total_horizontal);
    }
}
