/*
 * Wraps an inflated cell_product_group layout and exposes its image, name and price views as
 * fields. Callers either inflate the layout through inflate or hand an existing root to bind. Both
 * paths end in bind, which looks up the three children and fails fast if any of them is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for cell_product_group: one product of a bundle. */
public final class ProductGroupCellBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivProduct;
    public final TextView tvName;
    public final TextView tvPrice;

    private ProductGroupCellBinding(ConstraintLayout rootView, ImageView ivProduct, TextView tvName, TextView tvPrice) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * parent.
     */
    public static ProductGroupCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductGroupCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand afterwards, so bind sees the
        // same root either way. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.cell_product_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id, checked in the order image, name,
     * price. The root must be a ConstraintLayout or the cast below throws ClassCastException.
     */
    public static ProductGroupCellBinding bind(View rootView) {
        ImageView ivProduct = rootView.findViewById(R.id.iv_product);
        if (ivProduct == null) {
            throw new NullPointerException("Missing required view with ID: iv_product");
        }
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tv_name");
        }
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: tv_price");
        }
        return new ProductGroupCellBinding((ConstraintLayout) rootView, ivProduct, tvName, tvPrice);
    }
}
