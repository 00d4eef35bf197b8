/*
 * Wraps the root LinearLayout of section_fixed_banner together with its single ShapeableImageView.
 * An instance is created either by inflating the layout or by binding an existing tree. bind is
 * the only route to the private constructor, so every instance carries a non-null banner view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for section_fixed_banner: a full-width banner category. */
public final class SectionFixedBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeableImageView ivBanner;

    private SectionFixedBannerBinding(LinearLayout rootView, ShapeableImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SectionFixedBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionFixedBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached with the parent's layout params, and the optional attachment follows.
        View root = inflater.inflate(R.layout.section_fixed_banner, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionFixedBannerBinding bind(View rootView) {
        // The lookup may match the root or any descendant that has the iv_banner id.
        ShapeableImageView ivBanner = rootView.findViewById(R.id.iv_banner);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: iv_banner");
        }
        // The cast requires the layout root to be a LinearLayout.
        return new SectionFixedBannerBinding((LinearLayout) rootView, ivBanner);
    }
}
