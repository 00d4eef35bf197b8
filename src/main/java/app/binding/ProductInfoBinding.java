/*
 * Declares the data-binding view holder for section_info_product_option, exposing the product
 * image, title, prices, quantity container and quantity view. Every factory method funnels into
 * ViewDataBinding with that layout id, optionally with a caller-supplied binding component, and
 * casts the binding it returns. The fields are assigned once in the constructor from views the
 * subclass has already found, so they never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerQuantity;

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final ElmerioTextView productPrice;

    @NonNull
    public final ElmerioTextView productTitle;

    @NonNull
    public final QuantityItemView quantityView;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final ElmerioTextView tvPreviousPrice;

    @NonNull
    public final TextView tvQuantitiesTitle;

    protected ProductInfoBinding(Object bindingComponent, View root, LinearLayout containerQuantity, ShapeableImageView ivProduct, ElmerioTextView productPrice, ElmerioTextView productTitle, QuantityItemView quantityView, TextView tvNewPrice, ElmerioTextView tvPreviousPrice, TextView tvQuantitiesTitle) {
        // Passing 0 declares that no observable fields are tracked, so the base class keeps no
        // listener slots for this binding.
        super(bindingComponent, root, 0);
        this.containerQuantity = containerQuantity;
        this.ivProduct = ivProduct;
        this.productPrice = productPrice;
        this.productTitle = productTitle;
        this.quantityView = quantityView;
        this.tvNewPrice = tvNewPrice;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvQuantitiesTitle = tvQuantitiesTitle;
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root, which must then be
        // non-null. With false, root only supplies layout params.
        return ViewDataBinding.<ProductInfoBinding>inflateInternal(inflater, R.layout.section_info_product_option, root, attachToRoot, component);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so layout params defined by a parent are not applied.
        return ViewDataBinding.<ProductInfoBinding>inflateInternal(inflater, R.layout.section_info_product_option, null, false, component);
    }

    public static ProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast relies on the view being the root of
        // section_info_product_option.
        return (ProductInfoBinding) ViewDataBinding.bind(component, view, R.layout.section_info_product_option);
    }
}
