/*
 * Wraps the cell_tag layout's root LinearLayout together with its icon and name text views. Both
 * inflate overloads funnel into bind, which looks up each view by id and throws
 * NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for cell_tag: one tag chip. */
public final class TagCellBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView iconView;
    public final TextView tvName;

    private TagCellBinding(LinearLayout rootView, TextView iconView, TextView tvName) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TagCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TagCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards, so the view returned and
        // bound is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.cell_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TagCellBinding bind(View rootView) {
        TextView iconView = rootView.findViewById(R.id.icon_view);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: icon_view");
        }
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tv_name");
        }
        // The root is cast without a check, so a root that is not a LinearLayout throws
        // ClassCastException here.
        return new TagCellBinding((LinearLayout) rootView, iconView, tvName);
    }
}
