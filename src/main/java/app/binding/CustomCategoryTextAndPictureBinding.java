/*
 * Gives typed access to the custom_category_text_and_picture layout: a CardView, an ImageView and
 * a TextView under a LinearLayout root. inflate always inflates unattached, adds the root to
 * parent only on request, and then delegates to bind. bind is the only path to the private
 * constructor, so every binding has passed its null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for custom_category_text_and_picture: a category picture with its title. */
public final class CustomCategoryTextAndPictureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cardView;
    public final ImageView ivPicture;
    public final TextView tvTitle;

    private CustomCategoryTextAndPictureBinding(LinearLayout rootView, CardView cardView, ImageView ivPicture, TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivPicture = ivPicture;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomCategoryTextAndPictureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomCategoryTextAndPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching keeps the root's XML width and height, because the
        // inflater generates layout params from parent. With a null parent those values are
        // dropped.
        View root = inflater.inflate(R.layout.custom_category_text_and_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomCategoryTextAndPictureBinding bind(View rootView) {
        // Each id is searched anywhere under rootView, not only among its direct children. The
        // first missing id, checked in the order card_view, iv_picture, tv_title, aborts with a
        // NullPointerException that names it.
        CardView cardView = rootView.findViewById(R.id.card_view);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: card_view");
        }
        ImageView ivPicture = rootView.findViewById(R.id.iv_picture);
        if (ivPicture == null) {
            throw new NullPointerException("Missing required view with ID: iv_picture");
        }
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        return new CustomCategoryTextAndPictureBinding((LinearLayout) rootView, cardView, ivPicture, tvTitle);
    }
}
