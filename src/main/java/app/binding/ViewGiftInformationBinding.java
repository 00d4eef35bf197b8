/*
 * Gives typed access to the views of the view_gift_information layout. The views come either from
 * inflating that layout or from binding a view tree already inflated from it. Every inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. Both paths therefore end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The final
 * fields are filled once, by the constructor, from views the concrete binding located.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ViewGiftInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerSelectGiftMessage;

    @NonNull
    public final LinearLayout containerSelectImage;

    @NonNull
    public final ElmerioEditText etMessage;

    @NonNull
    public final ImageView ivImageSelected;

    @NonNull
    public final ElmerioIcons ivRemoveImage;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final ElmerioTextView tvGiftMessage;

    protected ViewGiftInformationBinding(Object bindingComponent, View root, LinearLayout containerSelectGiftMessage, LinearLayout containerSelectImage, ElmerioEditText etMessage, ImageView ivImageSelected, ElmerioIcons ivRemoveImage, RecyclerView rvImages, ElmerioTextView tvGiftMessage) {
        // The 0 is the count of observable local fields, so this binding tracks no observable
        // objects for change callbacks.
        super(bindingComponent, root, 0);
        this.containerSelectGiftMessage = containerSelectGiftMessage;
        this.containerSelectImage = containerSelectImage;
        this.etMessage = etMessage;
        this.ivImageSelected = ivImageSelected;
        this.ivRemoveImage = ivRemoveImage;
        this.rvImages = rvImages;
        this.tvGiftMessage = tvGiftMessage;
    }

    @NonNull
    public static ViewGiftInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGiftInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewGiftInformationBinding>inflateInternal(inflater, R.layout.view_gift_information, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGiftInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGiftInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root has no parent layout parameters until it
        // is added somewhere.
        return ViewDataBinding.<ViewGiftInformationBinding>inflateInternal(inflater, R.layout.view_gift_information, null, false, component);
    }

    public static ViewGiftInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGiftInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_gift_information tree, and the returned
        // binding is cast to this type.
        return (ViewGiftInformationBinding) ViewDataBinding.bind(component, view, R.layout.view_gift_information);
    }
}
