/*
 * Binding for the all-comments fragment layout, which exposes its swipe-refresh container and the
 * comments list. The four inflate overloads differ only in parent, attach flag and component, and
 * all end in inflateInternal with that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public abstract class FragmentAllCommentsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final RecyclerView rvComments;

    protected FragmentAllCommentsBinding(Object bindingComponent, View root, SwipeRefreshLayout swipe, RecyclerView rvComments) {
        // Takes the root view and a zero count of observable fields; this binding declares no
        // variables.
        super(bindingComponent, root, 0);
        this.swipe = swipe;
        this.rvComments = rvComments;
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and the binding is still
        // returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCommentsBinding>inflateInternal(inflater, R.layout.fragment_all_comments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller adds binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentAllCommentsBinding>inflateInternal(inflater, R.layout.fragment_all_comments, null, false, component);
    }

    public static FragmentAllCommentsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllCommentsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_comments);
    }
}
