/*
 * Declares the binding for the upload-image sheet layout. It holds a done button, an images list
 * and a nullable LanguageWords variable that concrete subclasses turn into on-screen text. The
 * abstract setLanguageWords leaves storage and redraw scheduling to the subclass, while
 * getLanguageWords reads the stored field back. The static factories inflate or bind
 * sheet_fragment_upload_image, using the default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elmerio.views.widgets.ElmerioButtonView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class UploadImageSheetBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioButtonView doneBtn;

    @NonNull
    public final RecyclerView imagesListing;

    /**
     * Set only through a subclass's setLanguageWords. null is allowed and means no words are
     * shown.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected UploadImageSheetBinding(Object bindingComponent, View root, ElmerioButtonView doneBtn, RecyclerView imagesListing) {
        // The 0 tells the base class there are no observable fields, so the words are pushed
        // through the setter rather than observed.
        super(bindingComponent, root, 0);
        this.doneBtn = doneBtn;
        this.imagesListing = imagesListing;
    }

    /**
     * Each implementation must store the value and request a rebind, or the labels will not
     * change.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        // Returns whatever was last set, which may be null before any call to the setter.
        return mLanguageWords;
    }

    @NonNull
    public static UploadImageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadImageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UploadImageSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_upload_image, root, attachToRoot, component);
    }

    @NonNull
    public static UploadImageSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadImageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a layout.
        return ViewDataBinding.<UploadImageSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_upload_image, null, false, component);
    }

    public static UploadImageSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UploadImageSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for sheet_fragment_upload_image, so the view passed in must be that
        // layout's root.
        return (UploadImageSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_upload_image);
    }
}
