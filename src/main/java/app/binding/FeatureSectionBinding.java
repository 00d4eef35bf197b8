/*
 * Wraps the feature_section layout: a section title, a background view and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves each child by
 * id and throws an exception naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.cardial.R;

public final class FeatureSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View sectionBackground;

    @NonNull
    public final TextView tvSectionTitle;

    private FeatureSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View sectionBackground, @NonNull TextView tvSectionTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sectionBackground = sectionBackground;
        this.tvSectionTitle = tvSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that parent only provides layout params. The
        // explicit addView below attaches the view and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.feature_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeatureSectionBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw below, instead
        // of each view needing its own throw.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.section_background;
            View sectionBackground = ViewBindings.findChildViewById(rootView, id);
            if (sectionBackground == null) {
                break missingId;
            }
            id = R.id.tv_section_title;
            TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }
            return new FeatureSectionBinding((LinearLayout) rootView, recyclerView, sectionBackground, tvSectionTitle);
        }
        // getResourceName turns the int id into its full resource name. For example, a missing
        // tv_section_title yields a message ending in id/tv_section_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
