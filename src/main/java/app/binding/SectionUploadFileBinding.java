/*
 * Exposes the eight views of the section_upload_file layout: a container LinearLayout, an icon,
 * texts for the name, title, subtitle, progress and file selection, and a ProgressBar. The binding
 * holds no variables. Every factory goes through ViewDataBinding, falling back to
 * DataBindingUtil's default component, and the references are fixed in the constructor. Callers
 * that report progress must update the text and the bar themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class SectionUploadFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerFileUpload;

    @NonNull
    public final ElmerioIcons imageCaption;

    @NonNull
    public final ElmerioTextView imageName;

    /**
     * A text view, separate from uploadProgress. Nothing in this binding links the two, so each
     * has to be updated on its own.
     */
    @NonNull
    public final ElmerioTextView progress;

    @NonNull
    public final ElmerioTextView tvSectionSubtitle;

    @NonNull
    public final ElmerioTextView tvSectionTitle;

    @NonNull
    public final ElmerioTextWithIconView tvSelectFile;

    /**
     * The graphical counterpart of the progress text, set and reset only by callers.
     */
    @NonNull
    public final ProgressBar uploadProgress;

    protected SectionUploadFileBinding(Object bindingComponent, View root, LinearLayout containerFileUpload, ElmerioIcons imageCaption, ElmerioTextView imageName, ElmerioTextView progress, ElmerioTextView tvSectionSubtitle, ElmerioTextView tvSectionTitle, ElmerioTextWithIconView tvSelectFile, ProgressBar uploadProgress) {
        // Passes 0 local observable field slots, so the base class observes no fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.containerFileUpload = containerFileUpload;
        this.imageCaption = imageCaption;
        this.imageName = imageName;
        this.progress = progress;
        this.tvSectionSubtitle = tvSectionSubtitle;
        this.tvSectionTitle = tvSectionTitle;
        this.tvSelectFile = tvSelectFile;
        this.uploadProgress = uploadProgress;
    }

    @NonNull
    public static SectionUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used for layout params and is attached to only when attachToRoot is true.
        return ViewDataBinding.<SectionUploadFileBinding>inflateInternal(inflater, R.layout.section_upload_file, root, attachToRoot, component);
    }

    @NonNull
    public static SectionUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller attaches the root.
        return ViewDataBinding.<SectionUploadFileBinding>inflateInternal(inflater, R.layout.section_upload_file, null, false, component);
    }

    public static SectionUploadFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated section_upload_file tree instead of building a new one.
        return (SectionUploadFileBinding) ViewDataBinding.bind(component, view, R.layout.section_upload_file);
    }
}
