/*
 * Wraps the view_badges layout: a root FrameLayout holding a promotion title text view and a
 * CornerRibbonView. Both inflate overloads inflate detached and optionally add the view themselves
 * before calling bind. bind finds each child by id and throws NullPointerException naming the
 * first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;
import com.elmerio.views.CornerRibbonView;

/** Binding for view_badges: the promotion badge over a product's images. */
public final class ViewBadgesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvPromotionTitle;
    public final CornerRibbonView cornerRibbonView;

    private ViewBadgesBinding(FrameLayout rootView, TextView tvPromotionTitle, CornerRibbonView cornerRibbonView) {
        this.rootView = rootView;
        this.tvPromotionTitle = tvPromotionTitle;
        this.cornerRibbonView = cornerRibbonView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewBadgesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBadgesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so that inflate returns this layout's root, which bind needs.
        // Attaching happens separately just below.
        View root = inflater.inflate(R.layout.view_badges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBadgesBinding bind(View rootView) {
        // findViewById also checks the root itself, so a root carrying this id would be returned
        // here.
        TextView tvPromotionTitle = rootView.findViewById(R.id.tv_promotion_title);
        if (tvPromotionTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_promotion_title");
        }
        CornerRibbonView cornerRibbonView = rootView.findViewById(R.id.corner_ribbon_view);
        if (cornerRibbonView == null) {
            throw new NullPointerException("Missing required view with ID: corner_ribbon_view");
        }
        // The root is cast unchecked, so a root that is not a FrameLayout throws
        // ClassCastException.
        return new ViewBadgesBinding((FrameLayout) rootView, tvPromotionTitle, cornerRibbonView);
    }
}
