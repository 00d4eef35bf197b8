/*
 * Gives typed access to the fifteen views of the product-order cell in
 * R.layout.cell_product_order. These are the product block with its image and name, a details
 * section with option, reservation, code and attachment areas, two RecyclerViews for options and
 * attachments, and the quantity, price and total labels. The layout has no variables, so the class
 * only stores the view references handed to its constructor. inflate builds a new tree, with or
 * without a parent, and bind wraps one already inflated. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellProductOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutProduct;
    @NonNull
    public final ShapeableImageView ivProduct;
    @NonNull
    public final ElmerioTextView tvProductName;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final ElmerioTextView tvProductOptionTitle;
    /**
     * Holds the option rows. Its adapter and layout manager are not set here and must be supplied
     * by the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final ElmerioTextView tvReservationTitle;
    @NonNull
    public final ElmerioTextView tvReservation;
    @NonNull
    public final ElmerioTextView tvCodeTitle;
    @NonNull
    public final ElmerioTextWithIconView tvCode;
    @NonNull
    public final ElmerioTextView tvAttachment;
    /**
     * Second list, for attachments; like rvOptions, it needs an adapter and a layout manager from
     * outside.
     */
    @NonNull
    public final RecyclerView rvAttachment;
    @NonNull
    public final ElmerioTextView tvQuantity;
    @NonNull
    public final ElmerioTextView tvPrice;
    @NonNull
    public final ElmerioTextView tvTotal;

    /**
     * Fifteen views are assigned by position, and many parameters share the type ElmerioTextView,
     * so a misordered call still compiles but wires labels to the wrong fields.
     */
    protected CellProductOrderBinding(Object bindingComponent, View root, LinearLayout layoutProduct, ShapeableImageView ivProduct, ElmerioTextView tvProductName, LinearLayout layoutDetails, ElmerioTextView tvProductOptionTitle, RecyclerView rvOptions, ElmerioTextView tvReservationTitle, ElmerioTextView tvReservation, ElmerioTextView tvCodeTitle, ElmerioTextWithIconView tvCode, ElmerioTextView tvAttachment, RecyclerView rvAttachment, ElmerioTextView tvQuantity, ElmerioTextView tvPrice, ElmerioTextView tvTotal) {
        super(bindingComponent, root, 0);
        this.layoutProduct = layoutProduct;
        this.ivProduct = ivProduct;
        this.tvProductName = tvProductName;
        this.layoutDetails = layoutDetails;
        this.tvProductOptionTitle = tvProductOptionTitle;
        this.rvOptions = rvOptions;
        this.tvReservationTitle = tvReservationTitle;
        this.tvReservation = tvReservation;
        this.tvCodeTitle = tvCodeTitle;
        this.tvCode = tvCode;
        this.tvAttachment = tvAttachment;
        this.rvAttachment = rvAttachment;
        this.tvQuantity = tvQuantity;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static CellProductOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellProductOrderBinding>inflateInternal(inflater, R.layout.cell_product_order, root, attachToRoot, component);
    }

    @NonNull
    public static CellProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation for when no parent is at hand; the returned root carries no parent
        // layout parameters.
        return ViewDataBinding.<CellProductOrderBinding>inflateInternal(inflater, R.layout.cell_product_order, null, false, component);
    }

    public static CellProductOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellProductOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellProductOrderBinding) ViewDataBinding.bind(component, view, R.layout.cell_product_order);
    }
}
