/*
 * Binds the view_custom_search layout and exposes its views as final fields: a search EditText,
 * two image views, a RecyclerView for products and a LinearLayout named viewBackground. The layout
 * id differs from the class name, so every overload here refers to R.layout.view_custom_search.
 * Overloads without a component take DataBindingUtil's default and delegate to those that inflate
 * with ViewDataBinding.inflateInternal or attach with ViewDataBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class ViewSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnQrCode;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final LinearLayout viewBackground;

    protected ViewSearchBinding(Object bindingComponent, View root, ImageView btnQrCode, EditText etSearch, ImageView ivSearch, RecyclerView rvProducts, LinearLayout viewBackground) {
        // Zero observable local fields, so nothing in this binding schedules a rebind by itself.
        super(bindingComponent, root, 0);
        this.btnQrCode = btnQrCode;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.rvProducts = rvProducts;
        this.viewBackground = viewBackground;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is repeated in the other inflate overload and in bind, so all three must
        // change together.
        return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_custom_search, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned root has no parent layout parameters
        // until it is added to a container.
        return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_custom_search, null, false, component);
    }

    public static ViewSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated view_custom_search tree.
        return (ViewSearchBinding) ViewDataBinding.bind(component, view, R.layout.view_custom_search);
    }
}
