/*
 * Binds sheet_fragment_installments and exposes its one web view, wvDescr, typed as the app's own
 * web view class. The convenience overloads add DataBindingUtil's default component and then call
 * the component-taking forms. Those pass this layout id to ViewDataBinding's inflateInternal or
 * bind, which creates the concrete subclass and fills wvDescr through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.ElmerioWebView;

public abstract class SheetFragmentInstallmentsBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioWebView wvDescr;

    protected SheetFragmentInstallmentsBinding(Object bindingComponent, View root, ElmerioWebView wvDescr) {
        // Zero observed local fields, so the web view's content is set only by callers.
        super(bindingComponent, root, 0);
        this.wvDescr = wvDescr;
    }

    @NonNull
    public static SheetFragmentInstallmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentInstallmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the sheet is added to root now or root only lends layout
        // parameters.
        return ViewDataBinding.<SheetFragmentInstallmentsBinding>inflateInternal(inflater, R.layout.sheet_fragment_installments, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentInstallmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned view to a container itself.
        return ViewDataBinding.<SheetFragmentInstallmentsBinding>inflateInternal(inflater, R.layout.sheet_fragment_installments, null, false, component);
    }

    public static SheetFragmentInstallmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentInstallmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from sheet_fragment_installments.
        return (SheetFragmentInstallmentsBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_installments);
    }
}
