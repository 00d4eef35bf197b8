/*
 * A plain view binding for the size guide layout, with no data-binding variables. inflate builds
 * the view tree and hands it to bind, which finds the web view by id and wraps both in a new
 * instance. The root is cast to FrameLayout, and bind throws when the web id is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for fragment_size_guide_details: one size guide's description in a web view. */
public final class FragmentSizeGuideDetailsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final WebView web;

    private FragmentSizeGuideDetailsBinding(FrameLayout rootView, WebView web) {
        this.rootView = rootView;
        this.web = web;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSizeGuideDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSizeGuideDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so bind receives the layout's own root; the
        // parent, if given, only supplies layout params, and attaching happens afterwards through
        // addView.
        View root = inflater.inflate(R.layout.fragment_size_guide_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSizeGuideDetailsBinding bind(View rootView) {
        WebView web = rootView.findViewById(R.id.web);
        if (web == null) {
            throw new NullPointerException("Missing required view with ID: web");
        }
        return new FragmentSizeGuideDetailsBinding((FrameLayout) rootView, web);
    }
}
