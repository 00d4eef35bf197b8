package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ViewSortingBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioIcons imgBack;
    @NonNull
    public final ElmerioTextView tvSortingLabel;
    @NonNull
    public final View spinner;

    protected ViewSortingBinding(Object bindingComponent, View root, ElmerioIcons imgBack, ElmerioTextView tvSortingLabel, View spinner) {
        super(bindingComponent, root, 0);
        this.imgBack = imgBack;
        this.tvSortingLabel = tvSortingLabel;
        this.spinner = spinner;
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSortingBinding>inflateInternal(inflater, R.layout.view_sorting, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSortingBinding>inflateInternal(inflater, R.layout.view_sorting, null, false, component);
    }

    public static ViewSortingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSortingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSortingBinding) ViewDataBinding.bind(component, view, R.layout.view_sorting);
    }
}
