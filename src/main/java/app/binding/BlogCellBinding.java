/*
 * Holds typed references to the views of the cell_blog layout: a card container, the article
 * image, two text-with-icon views for author and creation time, and a summary text. The
 * constructor hands the views in once and they never change, so callers fill them directly. The
 * inflate overloads differ only in whether a parent and a component are supplied, and all reach
 * ViewDataBinding.inflateInternal with cell_blog. bind instead wraps a view already inflated from
 * that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class BlogCellBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardContainer;

    @NonNull
    public final ShapeableImageView ivArticleImage;

    @NonNull
    public final ElmerioTextWithIconView tvAuthorName;

    @NonNull
    public final ElmerioTextWithIconView tvCreatedAt;

    @NonNull
    public final ElmerioTextView tvSummary;

    protected BlogCellBinding(Object bindingComponent, View root, LinearLayout cardContainer, ShapeableImageView ivArticleImage, ElmerioTextWithIconView tvAuthorName, ElmerioTextWithIconView tvCreatedAt, ElmerioTextView tvSummary) {
        // No local observable fields are tracked, so nothing here updates the views when data
        // changes.
        super(bindingComponent, root, 0);
        this.cardContainer = cardContainer;
        this.ivArticleImage = ivArticleImage;
        this.tvAuthorName = tvAuthorName;
        this.tvCreatedAt = tvCreatedAt;
        this.tvSummary = tvSummary;
    }

    @NonNull
    public static BlogCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlogCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlogCellBinding>inflateInternal(inflater, R.layout.cell_blog, root, attachToRoot, component);
    }

    @NonNull
    public static BlogCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlogCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the cell root's layout_ attributes are not applied as layout params
        // until the caller adds the view to a container.
        return ViewDataBinding.<BlogCellBinding>inflateInternal(inflater, R.layout.cell_blog, null, false, component);
    }

    public static BlogCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BlogCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for cell_blog to be a BlogCellBinding subtype.
        return (BlogCellBinding) ViewDataBinding.bind(component, view, R.layout.cell_blog);
    }
}
