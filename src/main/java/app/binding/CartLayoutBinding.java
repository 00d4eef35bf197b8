/*
 * Gives typed access to the views of the fragment_cart layout: the CartTotalView summary,
 * dangerMessage and itemCountDanger, a NestedScrollView, the items RecyclerView, a
 * ConstraintLayout, the swipe-refresh wrapper and the clear-cart control. It also keeps the
 * LanguageWords the layout can read text from. A subclass implements setLanguageWords, and
 * getLanguageWords returns the stored value or null. The inflate and bind overloads differ only in
 * parent and component, and all resolve against fragment_cart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CartLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CartTotalView cartTotal;

    @NonNull
    public final ElmerioTextWithIconView dangerMessage;

    @NonNull
    public final ElmerioTextView itemCountDanger;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerViewCartItems;

    @NonNull
    public final ConstraintLayout supportConstraint;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /** Empties the cart (shown while the cart has items). */
    @NonNull
    public final ElmerioTextView btnClearCart;

    /**
     * Protected for the implementing subclass; null until setLanguageWords runs.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected CartLayoutBinding(Object bindingComponent, View root, CartTotalView cartTotal, ElmerioTextWithIconView dangerMessage, ElmerioTextView itemCountDanger, NestedScrollView nestedScroll, RecyclerView recyclerViewCartItems, ConstraintLayout supportConstraint, SwipeRefreshLayout swipeRefresh, ElmerioTextView btnClearCart) {
        // Zero local observable fields; view contents change only through direct calls or
        // setLanguageWords.
        super(bindingComponent, root, 0);
        this.cartTotal = cartTotal;
        this.dangerMessage = dangerMessage;
        this.itemCountDanger = itemCountDanger;
        this.nestedScroll = nestedScroll;
        this.recyclerViewCartItems = recyclerViewCartItems;
        this.supportConstraint = supportConstraint;
        this.swipeRefresh = swipeRefresh;
        // Views arrive positionally. itemCountDanger and btnClearCart are both ElmerioTextView, so
        // swapping those arguments would compile yet wire the wrong views.
        this.btnClearCart = btnClearCart;
    }

    /**
     * Abstract, so each subclass decides which views re-read the words.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        // Returns the last value given to the setter, or null if none was.
        return mLanguageWords;
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether root only supplies layout params or also becomes
        // the parent.
        return ViewDataBinding.<CartLayoutBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller attaches the returned root.
        return ViewDataBinding.<CartLayoutBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
    }

    public static CartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for fragment_cart to extend this class.
        return (CartLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cart);
    }
}
