/*
 * Gives callers direct, typed references to every widget of the section_product_info_new_design
 * layout, so product images, price, rating, badges and quantity can be filled without repeated
 * lookups. The static inflate methods build the view tree and pass its root to bind. bind finds
 * each required child by ID, stops at the first missing one, and passes them all to the private
 * constructor. An instance keeps nothing but these final references, so it is valid only for the
 * root it was built from.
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
import com.elmerio.views.QuantityView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;

/** Binding for section_product_info_new_design: the product header of the new design. */
public final class NewDesignInfoBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the view it receives to LinearLayout, so the layout must keep
     * a LinearLayout at its top level.
     */
    public final LinearLayout rootView;
    public final RecyclerView imagesList;
    public final RecyclerView pagerIndicator;
    public final LikeButton likeButton;
    /**
     * Nested binding for the included badges layout. bind builds it from the view with ID
     * view_badges rather than storing that view directly.
     */
    public final ViewBadgesBinding viewBadges;
    public final TextView viewPromotionSubTitle;
    public final TextView viewProductName;
    public final TextView viewPrice;
    public final TextView viewRegularPrice;
    public final ImageView viewBrandLogo;
    public final ImageView btnShare;
    public final TextView caloriesView;
    public final TextView taxView;
    public final TextView remainingQuantityView;
    public final SimpleRatingBar ratingBar;
    public final TextView ratingTextView;
    public final TextView ratingCountView;
    public final TextView soldView;
    /**
     * This header has a quantity stepper and a separate rating count view, which the
     * default-design header binding lacks.
     */
    public final QuantityView quantityView;

    /**
     * Private so that instances come only from bind, which has already rejected every null view.
     */
    private NewDesignInfoBinding(LinearLayout rootView, RecyclerView imagesList, RecyclerView pagerIndicator, LikeButton likeButton, ViewBadgesBinding viewBadges, TextView viewPromotionSubTitle, TextView viewProductName, TextView viewPrice, TextView viewRegularPrice, ImageView viewBrandLogo, ImageView btnShare, TextView caloriesView, TextView taxView, TextView remainingQuantityView, SimpleRatingBar ratingBar, TextView ratingTextView, TextView ratingCountView, TextView soldView, QuantityView quantityView) {
        this.rootView = rootView;
        this.imagesList = imagesList;
        this.pagerIndicator = pagerIndicator;
        this.likeButton = likeButton;
        this.viewBadges = viewBadges;
        this.viewPromotionSubTitle = viewPromotionSubTitle;
        this.viewProductName = viewProductName;
        this.viewPrice = viewPrice;
        this.viewRegularPrice = viewRegularPrice;
        this.viewBrandLogo = viewBrandLogo;
        this.btnShare = btnShare;
        this.caloriesView = caloriesView;
        this.taxView = taxView;
        this.remainingQuantityView = remainingQuantityView;
        this.ratingBar = ratingBar;
        this.ratingTextView = ratingTextView;
        this.ratingCountView = ratingCountView;
        this.soldView = soldView;
        this.quantityView = quantityView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent layout params; the
     * caller must add getRoot() to a container itself.
     */
    public static NewDesignInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's own root instead of
     * the parent, which bind needs for its LinearLayout cast. Passing parent still lets the
     * inflater build layout params that fit it. When attachToParent is true, parent must be
     * non-null, or addView throws NullPointerException.
     */
    public static NewDesignInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_product_info_new_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and all its descendants. The order only affects error
     * reporting: the first absent ID is the one named in the NullPointerException, even if later
     * IDs are also missing. The generic findViewById casts to the local's type, so a view with the
     * right ID but the wrong class throws ClassCastException instead.
     */
    public static NewDesignInfoBinding bind(View rootView) {
        RecyclerView imagesList = rootView.findViewById(R.id.images_list);
        if (imagesList == null) {
            throw new NullPointerException("Missing required view with ID: images_list");
        }
        RecyclerView pagerIndicator = rootView.findViewById(R.id.pager_indicator);
        if (pagerIndicator == null) {
            throw new NullPointerException("Missing required view with ID: pager_indicator");
        }
        LikeButton likeButton = rootView.findViewById(R.id.like_button);
        if (likeButton == null) {
            throw new NullPointerException("Missing required view with ID: like_button");
        }
        // view_badges is fetched as a plain View and checked before ViewBadgesBinding.bind runs. A
        // missing include is therefore reported here by its ID.
        View viewBadgesView = rootView.findViewById(R.id.view_badges);
        if (viewBadgesView == null) {
            throw new NullPointerException("Missing required view with ID: view_badges");
        }
        ViewBadgesBinding viewBadges = ViewBadgesBinding.bind(viewBadgesView);
        TextView viewPromotionSubTitle = rootView.findViewById(R.id.view_promotion_sub_title);
        if (viewPromotionSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: view_promotion_sub_title");
        }
        TextView viewProductName = rootView.findViewById(R.id.view_product_name);
        if (viewProductName == null) {
            throw new NullPointerException("Missing required view with ID: view_product_name");
        }
        TextView viewPrice = rootView.findViewById(R.id.view_price);
        if (viewPrice == null) {
            throw new NullPointerException("Missing required view with ID: view_price");
        }
        TextView viewRegularPrice = rootView.findViewById(R.id.view_regular_price);
        if (viewRegularPrice == null) {
            throw new NullPointerException("Missing required view with ID: view_regular_price");
        }
        ImageView viewBrandLogo = rootView.findViewById(R.id.view_brand_logo);
        if (viewBrandLogo == null) {
            throw new NullPointerException("Missing required view with ID: view_brand_logo");
        }
        ImageView btnShare = rootView.findViewById(R.id.btn_share);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: btn_share");
        }
        TextView caloriesView = rootView.findViewById(R.id.calories_view);
        if (caloriesView == null) {
            throw new NullPointerException("Missing required view with ID: calories_view");
        }
        TextView taxView = rootView.findViewById(R.id.tax_view);
        if (taxView == null) {
            throw new NullPointerException("Missing required view with ID: tax_view");
        }
        TextView remainingQuantityView = rootView.findViewById(R.id.remaining_quantity_view);
        if (remainingQuantityView == null) {
            throw new NullPointerException("Missing required view with ID: remaining_quantity_view");
        }
        SimpleRatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: rating_bar");
        }
        TextView ratingTextView = rootView.findViewById(R.id.rating_text_view);
        if (ratingTextView == null) {
            throw new NullPointerException("Missing required view with ID: rating_text_view");
        }
        TextView ratingCountView = rootView.findViewById(R.id.rating_count_view);
        if (ratingCountView == null) {
            throw new NullPointerException("Missing required view with ID: rating_count_view");
        }
        TextView soldView = rootView.findViewById(R.id.sold_view);
        if (soldView == null) {
            throw new NullPointerException("Missing required view with ID: sold_view");
        }
        QuantityView quantityView = rootView.findViewById(R.id.quantity_view);
        if (quantityView == null) {
            throw new NullPointerException("Missing required view with ID: quantity_view");
        }
        // By this point every child is non-null; only the cast of rootView to LinearLayout can
        // still fail.
        return new NewDesignInfoBinding((LinearLayout) rootView, imagesList, pagerIndicator, likeButton, viewBadges, viewPromotionSubTitle, viewProductName, viewPrice, viewRegularPrice, viewBrandLogo, btnShare, caloriesView, taxView, remainingQuantityView, ratingBar, ratingTextView, ratingCountView, soldView, quantityView);
    }
}
