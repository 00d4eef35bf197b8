/*
 * Gives the loyalty program screen typed handles on its refresh layout, points text and three
 * lists, built either by inflating the layout or by binding an inflated view. No variables or
 * observable fields are kept: the super call reports zero local fields and no setter exists, so
 * callers fill these views directly. The short inflate and bind overloads forward to the long ones
 * with the library's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** Binding for fragment_loyalty_program: the refresh layout, the customer's points, the points list, the prizes and the conditions list. */
public abstract class FragmentLoyaltyProgramBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final ElmerioTextView tvPoints;
    @NonNull
    public final RecyclerView rvPoints;
    @NonNull
    public final RecyclerView rvPrizes;
    @NonNull
    public final RecyclerView rvConditions;

    /**
     * The views arrive already found and are only stored, in parameter order; two RecyclerView
     * arguments swapped would compile and bind the wrong list.
     */
    protected FragmentLoyaltyProgramBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeToRefresh, ElmerioTextView tvPoints, RecyclerView rvPoints, RecyclerView rvPrizes, RecyclerView rvConditions) {
        super(bindingComponent, root, 0);
        this.swipeToRefresh = swipeToRefresh;
        this.tvPoints = tvPoints;
        this.rvPoints = rvPoints;
        this.rvPrizes = rvPrizes;
        this.rvConditions = rvConditions;
    }

    /**
     * Narrows the base result by a cast, so the layout's top view must be a SwipeRefreshLayout or
     * this throws ClassCastException.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return (SwipeRefreshLayout) super.getRoot();
    }

    @NonNull
    public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path resolves the same layout resource, and the library's mapper picks the
     * concrete binding class for it; the returned object is that subclass seen as this type.
     */
    @NonNull
    public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and never attaches, so the returned root has no parent until the caller adds
     * it.
     */
    @NonNull
    public static FragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program, null, false, component);
    }

    public static FragmentLoyaltyProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires that the layout id maps to a subclass of this binding; any other mapping
     * would fail here with ClassCastException.
     */
    public static FragmentLoyaltyProgramBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoyaltyProgramBinding) ViewDataBinding.bind(component, view, R.layout.fragment_loyalty_program);
    }
}
