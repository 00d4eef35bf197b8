/*
 * Inflate builds the row and can add it to a parent. bind then looks up the required recycler view
 * and returns the holder with the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for item_list: a row holding a list (app.holders.FilterListHolder, SelectableListHolder). */
public final class ItemListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private ItemListBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the row take the parent's layout
        // params; when attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A missing recycler_view id fails here at once instead of leaving a null field.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ItemListBinding((LinearLayout) rootView, recyclerView);
    }
}
