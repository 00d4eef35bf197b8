package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class TextOnlyOfferBinding extends ViewDataBinding {
    protected TextOnlyOfferBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextOnlyOfferBinding>inflateInternal(inflater, R.layout.section_offer_text_only, root, attachToRoot, component);
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TextOnlyOfferBinding>inflateInternal(inflater, R.layout.section_offer_text_only, null, false, component);
    }

    public static TextOnlyOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TextOnlyOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextOnlyOfferBinding) ViewDataBinding.bind(component, view, R.layout.section_offer_text_only);
    }
}
