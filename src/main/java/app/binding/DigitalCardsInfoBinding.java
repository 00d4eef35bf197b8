/*
 * Holds direct references to the views of the section_product_info_digital_cards layout, so
 * callers can set the product's name, prices, image, quantity and share button without repeated
 * lookups. Either inflate builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind looks up every view by id, fails fast if any is absent, and
 * builds the holder. All fields are final and are set once in the private constructor, so an
 * instance always refers to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;
import com.elmerio.views.QuantityView;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for section_product_info_digital_cards: the product header of the digital-cards design. */
public final class DigitalCardsInfoBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to LinearLayout, so the layout's top element
     * must be a LinearLayout or bind throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView tvDetails;
    public final ShapeableImageView ivProduct;
    public final QuantityView quantityView;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvRegularPrice;
    public final ImageView btnShare;
    public final TextView tvTaxIncluded;
    public final TextView tvRemainingQuantity;
    public final TextView tvSoldQuantity;

    private DigitalCardsInfoBinding(LinearLayout rootView, TextView tvDetails, ShapeableImageView ivProduct, QuantityView quantityView, TextView tvName, TextView tvPrice, TextView tvRegularPrice, ImageView btnShare, TextView tvTaxIncluded, TextView tvRemainingQuantity, TextView tvSoldQuantity) {
        this.rootView = rootView;
        this.tvDetails = tvDetails;
        this.ivProduct = ivProduct;
        this.quantityView = quantityView;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRegularPrice = tvRegularPrice;
        this.btnShare = btnShare;
        this.tvTaxIncluded = tvTaxIncluded;
        this.tvRemainingQuantity = tvRemainingQuantity;
        this.tvSoldQuantity = tvSoldQuantity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; this is the
     * same as calling inflate(inflater, null, false).
     */
    public static DigitalCardsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DigitalCardsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so parent only
        // supplies layout params and the view is added explicitly below. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.section_product_info_digital_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view with findViewById over the whole subtree and throws NullPointerException
     * naming the id that is missing. The checks run in field order and stop at the first failure,
     * so only the first absent view is reported.
     */
    public static DigitalCardsInfoBinding bind(View rootView) {
        TextView tvDetails = rootView.findViewById(R.id.tv_details);
        if (tvDetails == null) {
            throw new NullPointerException("Missing required view with ID: tv_details");
        }
        ShapeableImageView ivProduct = rootView.findViewById(R.id.iv_product);
        if (ivProduct == null) {
            throw new NullPointerException("Missing required view with ID: iv_product");
        }
        QuantityView quantityView = rootView.findViewById(R.id.quantity_view);
        if (quantityView == null) {
            throw new NullPointerException("Missing required view with ID: quantity_view");
        }
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tv_name");
        }
        TextView tvPrice = rootView.findViewById(R.id.tv_price);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: tv_price");
        }
        TextView tvRegularPrice = rootView.findViewById(R.id.tv_regular_price);
        if (tvRegularPrice == null) {
            throw new NullPointerException("Missing required view with ID: tv_regular_price");
        }
        ImageView btnShare = rootView.findViewById(R.id.btn_share);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: btn_share");
        }
        TextView tvTaxIncluded = rootView.findViewById(R.id.tv_tax_included);
        if (tvTaxIncluded == null) {
            throw new NullPointerException("Missing required view with ID: tv_tax_included");
        }
        TextView tvRemainingQuantity = rootView.findViewById(R.id.tv_remaining_quantity);
        if (tvRemainingQuantity == null) {
            throw new NullPointerException("Missing required view with ID: tv_remaining_quantity");
        }
        TextView tvSoldQuantity = rootView.findViewById(R.id.tv_sold_quantity);
        if (tvSoldQuantity == null) {
            throw new NullPointerException("Missing required view with ID: tv_sold_quantity");
        }
        // The cast assumes the root is a LinearLayout; another root type fails here with
        // ClassCastException, after all the lookups have already succeeded.
        return new DigitalCardsInfoBinding((LinearLayout) rootView, tvDetails, ivProduct, quantityView, tvName, tvPrice, tvRegularPrice, btnShare, tvTaxIncluded, tvRemainingQuantity, tvSoldQuantity);
    }
}
