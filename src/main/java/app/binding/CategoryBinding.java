/*
 * Plain view binding for the category layout. inflate creates the view tree and always passes it
 * to bind. bind finds the icon, the title and the sub-category list, and throws if any is missing.
 * The fields are public final, rootView included, so callers reach the views directly.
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

/** Binding for category: a store category row with its sub-category list. */
public final class CategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final RecyclerView rvSubCategory;

    private CategoryBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle, RecyclerView rvSubCategory) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.rvSubCategory = rvSubCategory;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so parent only supplies layout params, then added
        // by hand. attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryBinding bind(View rootView) {
        // findViewById searches the whole subtree, so these views may sit at any depth under the
        // root.
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        if (ivIcon == null) {
            // Checks run in the order icon, title, list, so only the first missing view is named
            // in the exception.
            throw new NullPointerException("Missing required view with ID: iv_icon");
        }
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_title");
        }
        RecyclerView rvSubCategory = rootView.findViewById(R.id.rv_sub_category);
        if (rvSubCategory == null) {
            throw new NullPointerException("Missing required view with ID: rv_sub_category");
        }
        // The cast needs the layout root to be a LinearLayout, otherwise ClassCastException is
        // thrown.
        return new CategoryBinding((LinearLayout) rootView, ivIcon, tvTitle, rvSubCategory);
    }
}
