/*
 * Holds the root of the cell_product_group_plus layout, which exposes no child views, so binding
 * is only a cast of the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for cell_product_group_plus: the plus sign between bundle products. */
public final class ProductGroupPlusBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ProductGroupPlusBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProductGroupPlusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductGroupPlusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is true. A null parent with
        // true would fail at addView.
        View root = inflater.inflate(R.layout.cell_product_group_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup happens here. A root that is not a FrameLayout throws ClassCastException.
     */
    public static ProductGroupPlusBinding bind(View rootView) {
        return new ProductGroupPlusBinding((FrameLayout) rootView);
    }
}
