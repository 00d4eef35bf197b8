/*
 * Abstract data-binding holder for the cart row layout. It keeps a public final reference to each
 * view the row exposes, so callers reach the row's views through these fields instead of looking
 * them up. The constructor only stores the views it is handed. The static inflate method builds
 * the layout and returns the binding for it. No observable values are declared here, so there is
 * no rebinding logic in this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Left abstract because it implements none of ViewDataBinding's abstract binding methods, such as
 * executeBindings or invalidateAll; a concrete subclass has to supply them.
 */
public abstract class CartItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ElmerioIcons icons;
    public final ConstraintLayout contentLayout;
    public final LinearLayout tagsLayout;
    public final ShapeableImageView productImage;
    public final View separator;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout actionLayout;
    public final QuantityItemView quantityView;
    public final RecyclerView tagsList;
    public final TagView tagView;
    public final ElmerioTextWithIconView discountIcon;
    public final ElmerioTextView nameView;
    public final ElmerioTextWithIconView priceIcon;
    public final ElmerioTextView oldPriceView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView discountView;
    public final ElmerioAutoTextSizeView autoTextPrice;
    public final ElmerioTextWithIconView offerIcon;
    public final ElmerioTextView offerView;
    public final ElmerioAutoTextSizeView autoTextTotal;
    public final ElmerioTextView totalView;
    public final ElmerioAutoTextSizeView autoTextExtra;

    /**
     * Stores each located view unchanged. Arguments must arrive in exactly this order: seven
     * parameters share the ElmerioTextView type and several others share a type too, so swapping
     * two of them would still compile but would wire the wrong views.
     */
    public CartItemBinding(Object bindingComponent, View root, ElmerioIcons icons, ConstraintLayout contentLayout,
                           LinearLayout tagsLayout,
                           ShapeableImageView productImage, View separator, ConstraintLayout priceLayout, ConstraintLayout actionLayout, QuantityItemView quantityView,
                           RecyclerView tagsList, TagView tagView, ElmerioTextWithIconView discountIcon, ElmerioTextView nameView,
                           ElmerioTextWithIconView priceIcon, ElmerioTextView oldPriceView, ElmerioTextView priceView, ElmerioTextView subtitleView, ElmerioTextView discountView,
                           ElmerioAutoTextSizeView autoTextPrice, ElmerioTextWithIconView offerIcon, ElmerioTextView offerView, ElmerioAutoTextSizeView autoTextTotal,
                           ElmerioTextView totalView, ElmerioAutoTextSizeView autoTextExtra) {
        // Passes zero as ViewDataBinding's local field count, so the runtime reserves no slots for
        // observed objects in this binding.
        super(bindingComponent, root, 0);

        this.icons = icons;
        this.contentLayout = contentLayout;
        this.tagsLayout = tagsLayout;
        this.productImage = productImage;
        this.separator = separator;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.quantityView = quantityView;
        this.tagsList = tagsList;
        this.tagView = tagView;
        this.discountIcon = discountIcon;
        this.nameView = nameView;
        this.priceIcon = priceIcon;
        this.oldPriceView = oldPriceView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.discountView = discountView;
        this.autoTextPrice = autoTextPrice;
        this.offerIcon = offerIcon;
        this.offerView = offerView;
        this.autoTextTotal = autoTextTotal;
        this.totalView = totalView;
        this.autoTextExtra = autoTextExtra;
    }

    /** The row's quantity counter, under the name the cart's handlers use. */
    public QuantityItemView getQuantityCounter() {
        // Returns the same object as the public quantityView field, so both names reach one view.
        return quantityView;
    }

    /**
     * DataBindingUtil.inflate picks the binding for the cart cell layout and returns it typed as
     * this class. If that layout's binding is not a CartItemBinding, the return fails with
     * ClassCastException. When attachToRoot is false, root only supplies layout params, as with
     * LayoutInflater.
     */
    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_cart, root, attachToRoot);
    }
}
