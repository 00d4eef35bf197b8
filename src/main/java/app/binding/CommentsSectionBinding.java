/*
 * Binds the section_product_comments layout, whose name differs from this class's, to a
 * RecyclerView and two TextViews. Every factory method passes R.layout.section_product_comments to
 * ViewDataBinding and casts the result. The class declares no variables, only view references, so
 * list contents and texts are set by whoever holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class CommentsSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvTitle;

    protected CommentsSectionBinding(Object bindingComponent, View root, RecyclerView rvComments, TextView tvShowAll, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.rvComments = rvComments;
        this.tvShowAll = tvShowAll;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CommentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentsSectionBinding>inflateInternal(inflater, R.layout.section_product_comments, root, attachToRoot, component);
    }

    @NonNull
    public static CommentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentsSectionBinding>inflateInternal(inflater, R.layout.section_product_comments, null, false, component);
    }

    public static CommentsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // bind takes the layout id explicitly, so the view passed in must be the root of a
        // section_product_comments layout.
        return (CommentsSectionBinding) ViewDataBinding.bind(component, view, R.layout.section_product_comments);
    }
}
