/*
 * Holds the views of the custom_category_grid layout. inflate creates the root without attaching,
 * optionally adds it to parent, and hands it to bind. bind finds the title, arrow and list views
 * and refuses to build a binding if any of them is absent. The rootView field is public and is
 * also returned by getRoot, so both give the same LinearLayout.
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
import com.app.cardial.R;

/** Binding for custom_category_grid: a titled, collapsible grid of categories. */
public final class CustomCategoryGridBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final ImageView ivArrow;
    public final RecyclerView recyclerView;

    private CustomCategoryGridBinding(LinearLayout rootView, TextView tvTitle, ImageView ivArrow, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivArrow = ivArrow;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomCategoryGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomCategoryGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_category_grid, parent, false);
        // parent is dereferenced here, so attachToParent true needs a non-null parent; with false,
        // a null parent is fine.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomCategoryGridBinding bind(View rootView) {
        // The checks run in the order title, arrow, list. When several ids are missing, the
        // exception names only the first, for example tv_title.
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
        if (ivArrow == null) {
            throw new NullPointerException("Missing required view with ID: iv_arrow");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        return new CustomCategoryGridBinding((LinearLayout) rootView, tvTitle, ivArrow, recyclerView);
    }
}
