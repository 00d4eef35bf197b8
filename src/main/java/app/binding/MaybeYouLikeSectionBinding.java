/*
 * Gives typed access to a list section layout made of a RecyclerView and a TextView title. It has
 * no data variables, so the caller sets the title text and fills the list directly. Every inflate
 * and bind overload reaches ViewDataBinding with the section_maybe_you_like_products layout id.
 * Those without a component argument use DataBindingUtil's default component.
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

public abstract class MaybeYouLikeSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both views are final and set once here by the subclass, and zero observed fields are passed
     * to the base.
     */
    protected MaybeYouLikeSectionBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MaybeYouLikeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaybeYouLikeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout params; attachToRoot chooses whether the section is added to
        // it.
        return ViewDataBinding.<MaybeYouLikeSectionBinding>inflateInternal(inflater, R.layout.section_maybe_you_like_products, root, attachToRoot, component);
    }

    @NonNull
    public static MaybeYouLikeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaybeYouLikeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving placement to the caller.
        return ViewDataBinding.<MaybeYouLikeSectionBinding>inflateInternal(inflater, R.layout.section_maybe_you_like_products, null, false, component);
    }

    public static MaybeYouLikeSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MaybeYouLikeSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding ViewDataBinding.bind returns for an existing view of this layout.
        return (MaybeYouLikeSectionBinding) ViewDataBinding.bind(component, view, R.layout.section_maybe_you_like_products);
    }
}
