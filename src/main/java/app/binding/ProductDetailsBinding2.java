/*
 * Gives callers typed, non-null references to every widget of the default product header: image
 * list, page indicator, like button, badges, name and price texts, brand logo, share button and
 * rating views. inflate builds the view tree detached, optionally adds it to a parent, then hands
 * the root to bind. bind resolves each child by ID in a fixed order and throws on the first absent
 * one before calling the private constructor. Nothing is kept but these final fields, so each
 * instance is tied to the one root it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.ViewBadgesBinding;
import com.app.cardial.R;
import com.elmerio.views.PagerIndicatorView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;

/** Binding for section_product_info_default_design: the product header of the default design. */
public final class ProductDetailsBinding2 implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root it receives; a different top-level view type
     * makes bind throw ClassCastException.
     */
    public final LinearLayout rootView;
    /**
     * Looked up by ID product_images, where the new-design header uses images_list.
     */
    public final RecyclerView productImages;
    /**
     * Here pager_indicator must resolve to a PagerIndicatorView, while the new-design header
     * expects a RecyclerView under the same ID. The assignment in bind casts, so each layout must
     * use the type its binding expects.
     */
    public final PagerIndicatorView pagerIndicator;
    public final LikeButton likeButton;
    public final ViewBadgesBinding viewBadges;
    public final TextView promotionSubtitleText;
    public final TextView nameText;
    public final TextView salePriceText;
    public final TextView oldPriceText;
    public final ImageView brandLogo;
    public final ImageView btnShare;
    public final TextView caloriesText;
    public final TextView taxText;
    public final TextView remainingQuantityText;
    public final SimpleRatingBar ratingBar;
    public final TextView ratingValueText;
    /**
     * A plain View with no text; only general View operations apply without a cast.
     */
    public final View ratingLineView;
    /**
     * This header has no quantity stepper and no separate rating count view.
     */
    public final TextView soldQuantityText;

    /**
     * Private so that every instance passes through bind, which rejects null views before
     * construction.
     */
    private ProductDetailsBinding2(LinearLayout rootView, RecyclerView productImages, PagerIndicatorView pagerIndicator, LikeButton likeButton, ViewBadgesBinding viewBadges, TextView promotionSubtitleText, TextView nameText, TextView salePriceText, TextView oldPriceText, ImageView brandLogo, ImageView btnShare, TextView caloriesText, TextView taxText, TextView remainingQuantityText, SimpleRatingBar ratingBar, TextView ratingValueText, View ratingLineView, TextView soldQuantityText) {
        this.rootView = rootView;
        this.productImages = productImages;
        this.pagerIndicator = pagerIndicator;
        this.likeButton = likeButton;
        this.viewBadges = viewBadges;
        this.promotionSubtitleText = promotionSubtitleText;
        this.nameText = nameText;
        this.salePriceText = salePriceText;
        this.oldPriceText = oldPriceText;
        this.brandLogo = brandLogo;
        this.btnShare = btnShare;
        this.caloriesText = caloriesText;
        this.taxText = taxText;
        this.remainingQuantityText = remainingQuantityText;
        this.ratingBar = ratingBar;
        this.ratingValueText = ratingValueText;
        this.ratingLineView = ratingLineView;
        this.soldQuantityText = soldQuantityText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller must add getRoot() to a container itself.
     */
    public static ProductDetailsBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached so the inflater returns its own root for bind's cast. When
     * attachToParent is true, the root is then added with addView, which needs a non-null parent.
     */
    public static ProductDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_product_info_default_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and all its descendants. Checks run in field order, so the
     * message names the first absent ID: a layout lacking both brand_logo and tax_text fails with
     * brand_logo. A view found under the right ID but with a different class throws
     * ClassCastException at the assignment.
     */
    public static ProductDetailsBinding2 bind(View rootView) {
        RecyclerView productImages = rootView.findViewById(R.id.product_images);
        if (productImages == null) {
            throw new NullPointerException("Missing required view with ID: product_images");
        }
        PagerIndicatorView pagerIndicator = rootView.findViewById(R.id.pager_indicator);
        if (pagerIndicator == null) {
            throw new NullPointerException("Missing required view with ID: pager_indicator");
        }
        LikeButton likeButton = rootView.findViewById(R.id.like_button);
        if (likeButton == null) {
            throw new NullPointerException("Missing required view with ID: like_button");
        }
        // The include is resolved as a plain View and checked here, so a missing badges view is
        // reported by its ID before ViewBadgesBinding.bind is called.
        View viewBadgesView = rootView.findViewById(R.id.view_badges);
        if (viewBadgesView == null) {
            throw new NullPointerException("Missing required view with ID: view_badges");
        }
        // The nested binding is built from the included view alone, so its own lookups are
        // confined to that subtree.
        ViewBadgesBinding viewBadges = ViewBadgesBinding.bind(viewBadgesView);
        TextView promotionSubtitleText = rootView.findViewById(R.id.promotion_subtitle_text);
        if (promotionSubtitleText == null) {
            throw new NullPointerException("Missing required view with ID: promotion_subtitle_text");
        }
        TextView nameText = rootView.findViewById(R.id.name_text);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: name_text");
        }
        TextView salePriceText = rootView.findViewById(R.id.sale_price_text);
        if (salePriceText == null) {
            throw new NullPointerException("Missing required view with ID: sale_price_text");
        }
        TextView oldPriceText = rootView.findViewById(R.id.old_price_text);
        if (oldPriceText == null) {
            throw new NullPointerException("Missing required view with ID: old_price_text");
        }
        ImageView brandLogo = rootView.findViewById(R.id.brand_logo);
        if (brandLogo == null) {
            throw new NullPointerException("Missing required view with ID: brand_logo");
        }
        ImageView btnShare = rootView.findViewById(R.id.btn_share);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: btn_share");
        }
        TextView caloriesText = rootView.findViewById(R.id.calories_text);
        if (caloriesText == null) {
            throw new NullPointerException("Missing required view with ID: calories_text");
        }
        TextView taxText = rootView.findViewById(R.id.tax_text);
        if (taxText == null) {
            throw new NullPointerException("Missing required view with ID: tax_text");
        }
        TextView remainingQuantityText = rootView.findViewById(R.id.remaining_quantity_text);
        if (remainingQuantityText == null) {
            throw new NullPointerException("Missing required view with ID: remaining_quantity_text");
        }
        SimpleRatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: rating_bar");
        }
        TextView ratingValueText = rootView.findViewById(R.id.rating_value_text);
        if (ratingValueText == null) {
            throw new NullPointerException("Missing required view with ID: rating_value_text");
        }
        // Required even though it is a plain View; removing rating_line_view from the layout makes
        // bind throw here.
        View ratingLineView = rootView.findViewById(R.id.rating_line_view);
        if (ratingLineView == null) {
            throw new NullPointerException("Missing required view with ID: rating_line_view");
        }
        TextView soldQuantityText = rootView.findViewById(R.id.sold_quantity_text);
        if (soldQuantityText == null) {
            throw new NullPointerException("Missing required view with ID: sold_quantity_text");
        }
        // Reaching this line means all seventeen child lookups succeeded; only the root cast can
        // still fail.
        return new ProductDetailsBinding2((LinearLayout) rootView, productImages, pagerIndicator, likeButton, viewBadges, promotionSubtitleText, nameText, salePriceText, oldPriceText, brandLogo, btnShare, caloriesText, taxText, remainingQuantityText, ratingBar, ratingValueText, ratingLineView, soldQuantityText);
    }
}
