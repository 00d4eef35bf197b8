/*
 * View binding for R.layout.view_app_ads, whose root LinearLayout also serves as the ad container.
 * inflate inflates the layout without attaching it, adds it to parent only on request, and passes
 * it to bind. bind looks up the icon and title TextViews by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.cardial.R;

public final class ViewAppAdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerAd;

    @NonNull
    public final TextView tvAdIcon;

    @NonNull
    public final TextView tvAdTitle;

    private ViewAppAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerAd, @NonNull TextView tvAdIcon, @NonNull TextView tvAdTitle) {
        this.rootView = rootView;
        this.containerAd = containerAd;
        this.tvAdIcon = tvAdIcon;
        this.tvAdTitle = tvAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.view_app_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAppAdsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id holding the missing view's id and
        // skips the return, so reaching the end of the block means a view is absent.
        missingId: {
            id = R.id.tv_ad_icon;
            TextView tvAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvAdIcon == null) {
                break missingId;
            }
            id = R.id.tv_ad_title;
            TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitle == null) {
                break missingId;
            }
            // The root is passed twice because containerAd is the root view itself.
            return new ViewAppAdsBinding((LinearLayout) rootView, (LinearLayout) rootView, tvAdIcon, tvAdTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
