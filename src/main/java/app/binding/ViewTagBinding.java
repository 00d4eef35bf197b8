/*
 * Looks up the two child views of view_tag by id and wraps them, together with the root, in a
 * ViewBinding. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for view_tag: a clickable container holding the tag text. */
public final class ViewTagBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final TextView tvTag;

    private ViewTagBinding(FrameLayout rootView, FrameLayout container, TextView tvTag) {
        this.rootView = rootView;
        this.container = container;
        this.tvTag = tvTag;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attach false gives parent layout parameters. attachToParent true
     * requires a non-null parent for addView.
     */
    public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTagBinding bind(View rootView) {
        FrameLayout container = rootView.findViewById(R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: container");
        }
        TextView tvTag = rootView.findViewById(R.id.tv_tag);
        if (tvTag == null) {
            throw new NullPointerException("Missing required view with ID: tv_tag");
        }
        // The root is cast to FrameLayout, so a view_tag layout with any other root type throws
        // ClassCastException here.
        return new ViewTagBinding((FrameLayout) rootView, container, tvTag);
    }
}
