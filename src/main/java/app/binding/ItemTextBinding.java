/*
 * Wraps the item_text row, whose root is its only view, a TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding for item_text: a row of one text (app.holders.SimpleTextHolder). */
public final class ItemTextBinding implements ViewBinding {
    public final TextView rootView;

    private ItemTextBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Takes layout params from the parent without attaching; the parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTextBinding bind(View rootView) {
        // No lookup is done; a root that is not a TextView throws ClassCastException here.
        return new ItemTextBinding((TextView) rootView);
    }
}
