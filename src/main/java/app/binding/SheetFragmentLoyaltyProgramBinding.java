/*
 * Exposes the points text and the RecyclerView of sheet_fragment_loyalty_program. getRoot is
 * narrowed to LinearLayout. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. All of them end in ViewDataBinding's inflateInternal or
 * bind with this layout id, which yields the concrete subclass. The prize list's adapter and the
 * points text are left to callers, since no binding data is declared here.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** Binding for sheet_fragment_loyalty_program: the customer's points and the prizes to exchange them for. */
public abstract class SheetFragmentLoyaltyProgramBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView tvPoints;

    @NonNull
    public final RecyclerView rvPrizes;

    protected SheetFragmentLoyaltyProgramBinding(Object bindingComponent, View root, ElmerioTextView tvPoints, RecyclerView rvPrizes) {
        // The zero local-field count means nothing here is observed, so callers must write the
        // points text themselves.
        super(bindingComponent, root, 0);
        this.tvPoints = tvPoints;
        this.rvPrizes = rvPrizes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows the root type and throws ClassCastException if the layout's top element is not a
        // LinearLayout.
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static SheetFragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true root becomes the parent. When it is false root only sizes the
        // top LinearLayout.
        return ViewDataBinding.<SheetFragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.sheet_fragment_loyalty_program, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the top view's layout attributes wait until the caller
        // adds it somewhere.
        return ViewDataBinding.<SheetFragmentLoyaltyProgramBinding>inflateInternal(inflater, R.layout.sheet_fragment_loyalty_program, null, false, component);
    }

    public static SheetFragmentLoyaltyProgramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentLoyaltyProgramBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of sheet_fragment_loyalty_program, because the library's
        // result for that id is cast to this type.
        return (SheetFragmentLoyaltyProgramBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_loyalty_program);
    }
}
