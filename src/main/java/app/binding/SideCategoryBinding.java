/*
 * Looks up the side-category layout's two image views and its title once, so callers avoid
 * repeated searches. inflate creates the root view and hands it to bind. bind looks up each
 * required child by id and stops at the first one missing with a NullPointerException that names
 * it. Unlike the data binding classes here, there are no variables or rebinds; the fields only
 * hold views.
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

/** Binding for side_category: one side-menu category. */
public final class SideCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final ImageView ivImage;
    public final TextView tvTitle;

    private SideCategoryBinding(LinearLayout rootView, ImageView ivIcon, ImageView ivImage, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SideCategoryBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static SideCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach because it would then return the parent instead of
        // the inflated view. The view is added afterwards, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.side_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SideCategoryBinding bind(View rootView) {
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        // Children are checked in order, so only the first missing id is reported even if several
        // are absent.
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: iv_icon");
        }
        ImageView ivImage = rootView.findViewById(R.id.iv_image);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: iv_image");
        }
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
        // ClassCastException.
        return new SideCategoryBinding((LinearLayout) rootView, ivIcon, ivImage, tvTitle);
    }
}
