/*
 * Declares the swipe refresh container, empty view and recycler view of the fragment_rating
 * layout, along with a nullable LanguageWords value. The concrete binding reads that value when it
 * executes its bindings. The static factories either inflate that layout or bind an existing tree,
 * always through ViewDataBinding. Components that are not passed in fall back to DataBindingUtil's
 * default component. The three view references are final once the constructor runs.
 */
package app.binding;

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

public abstract class RatingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Typed as a plain View here, although the concrete binding casts it to TextView when it sets
     * its text.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setLanguageWords is called. While it is null, executeBindings leaves the empty
     * view's text as the layout defined it.
     */
    @Nullable
    protected com.elmerio.models.LanguageWords mLanguageWords;

    /**
     * Only stores the value and does not schedule a rebind, so the views change on the next
     * executeBindings pass.
     */
    public void setLanguageWords(@Nullable com.elmerio.models.LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
    }

    @Nullable
    public com.elmerio.models.LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    protected RatingFragmentBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, View emptyView, RecyclerView recyclerView) {
        // Passes 0 local observable field slots, so the base class tracks no field changes for
        // this layout.
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params for the new view, which is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<RatingFragmentBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
    }

    @NonNull
    public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates fragment_rating with no parent, leaving attachment to the caller.
        return ViewDataBinding.<RatingFragmentBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
    }

    public static RatingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RatingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists under the fragment_rating layout id instead of
        // inflating a new one.
        return (RatingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rating);
    }
}
