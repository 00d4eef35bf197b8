/*
 * Provides typed entry points for the cell_product_rating data-binding layout. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default and forward to their
 * component-taking versions. Those versions ask ViewDataBinding for the binding registered under
 * the layout id. The class declares no views or variables.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellProductRatingBinding extends ViewDataBinding {

    protected CellProductRatingBinding(Object bindingComponent, View root) {
        // The 0 is the number of local observable fields; this layout observes none.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellProductRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only as the parent for inflation and the
        // returned root stays unattached.
        return ViewDataBinding.<CellProductRatingBinding>inflateInternal(inflater, R.layout.cell_product_rating, root, attachToRoot, component);
    }

    @NonNull
    public static CellProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so adding the root to a hierarchy is left to
        // the caller.
        return ViewDataBinding.<CellProductRatingBinding>inflateInternal(inflater, R.layout.cell_product_rating, null, false, component);
    }

    public static CellProductRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellProductRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having come from cell_product_rating.
        return (CellProductRatingBinding) ViewDataBinding.bind(component, view, R.layout.cell_product_rating);
    }
}
