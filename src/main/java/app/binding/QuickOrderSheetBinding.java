/*
 * Holds typed references to the four views of the sheet_fragment_quick_order layout, plus a
 * nullable LanguageWords value, and creates instances through the data binding library. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that one layout id, and every bind
 * overload ends in ViewDataBinding.bind. Overloads that take no component pass DataBindingUtil's
 * default component instead. The view fields are fixed once in the constructor, while mLang is
 * written only by subclass code through setLang and read back through getLang.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class QuickOrderSheetBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioButtonView btnRequest;

    @NonNull
    public final ElmerioEditText edtEmail;

    @NonNull
    public final ElmerioTextView quickCheckoutTitle;

    @NonNull
    public final ElmerioTextView txtSubTitlePolicy;

    @Nullable
    protected LanguageWords mLang;

    protected QuickOrderSheetBinding(Object bindingComponent, View root, ElmerioButtonView btnRequest, ElmerioEditText edtEmail, ElmerioTextView quickCheckoutTitle, ElmerioTextView txtSubTitlePolicy) {
        // The trailing 0 gives the base class no local observable field slots, so no field changes
        // are tracked for this layout.
        super(bindingComponent, root, 0);
        this.btnRequest = btnRequest;
        this.edtEmail = edtEmail;
        this.quickCheckoutTitle = quickCheckoutTitle;
        this.txtSubTitlePolicy = txtSubTitlePolicy;
    }

    /**
     * Abstract, so whether a new value reaches the views, and when, depends entirely on the
     * concrete subclass.
     */
    public abstract void setLang(@Nullable LanguageWords lang);

    @Nullable
    public LanguageWords getLang() {
        return mLang;
    }

    @NonNull
    public static QuickOrderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that adds the default component and delegates to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickOrderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout params for the inflated view, which is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<QuickOrderSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_quick_order, root, attachToRoot, component);
    }

    @NonNull
    public static QuickOrderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickOrderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result has no container layout params until the caller
        // attaches it somewhere.
        return ViewDataBinding.<QuickOrderSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_quick_order, null, false, component);
    }

    public static QuickOrderSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuickOrderSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree instead of creating a new one, matching it against
        // the quick-order layout id.
        return (QuickOrderSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_quick_order);
    }
}
