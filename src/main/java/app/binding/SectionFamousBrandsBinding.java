/*
 * Wraps the section_famous_brands tree with plain view binding. inflate builds the views without
 * attaching them, adds them to the parent on request, and passes the root to bind. bind resolves
 * the title and the recycler view or throws. The fields are public and final, so callers can reach
 * the root directly as well as through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for section_famous_brands: a titled row of famous brands. */
public final class SectionFamousBrandsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;

    private SectionFamousBrandsBinding(LinearLayout rootView, TextView tvTitle, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SectionFamousBrandsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionFamousBrandsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and attachment happens explicitly below.
        View root = inflater.inflate(R.layout.section_famous_brands, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but the parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionFamousBrandsBinding bind(View rootView) {
        // findViewById also matches the root itself. tv_title is checked first, so when both views
        // are missing only tv_title is named.
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        // Throws ClassCastException if the inflated root is not a LinearLayout.
        return new SectionFamousBrandsBinding((LinearLayout) rootView, tvTitle, recyclerView);
    }
}
