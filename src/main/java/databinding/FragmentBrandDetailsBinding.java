/*
 * Holds the views of the fragment_brand_details layout: a pull-to-refresh container, an
 * empty-state view and a list. The static inflate overloads create the layout through data
 * binding's inflateInternal, and the bind overloads wrap a view already inflated from that layout.
 * Each shorter overload fills in DataBindingUtil's default component and defers to the longer one.
 * The language words live in one nullable field that the setter writes and the getter reads back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public abstract class FragmentBrandDetailsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes 0 as the count of observable local fields, so the base class tracks no bound values
     * for change; the three views are stored exactly as given.
     */
    protected FragmentBrandDetailsBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, View emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * Only assigns the field, which getLanguageWords then returns unchanged; passing null clears
     * it.
     */
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
    }

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrandDetailsBinding>inflateInternal(inflater, R.layout.fragment_brand_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container and the caller must add it to one.
     */
    @NonNull
    public static FragmentBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrandDetailsBinding>inflateInternal(inflater, R.layout.fragment_brand_details, null, false, component);
    }

    public static FragmentBrandDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBrandDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBrandDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_brand_details);
    }
}
