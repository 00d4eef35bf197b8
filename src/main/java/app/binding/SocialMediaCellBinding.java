/*
 * Binds a social media cell: one ElmerioTextView used as its icon, with no bound variables. The
 * static overloads inflate or bind the cell_social_media layout through ViewDataBinding. Where the
 * caller gives no binding component, they substitute DataBindingUtil's default one. Callers then
 * set the icon view's content directly, because nothing here writes to it.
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
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SocialMediaCellBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView iconView;

    /**
     * iconView is the only view kept. Zero observable fields means no automatic rebinds.
     */
    protected SocialMediaCellBinding(Object bindingComponent, View root, ElmerioTextView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    @NonNull
    public static SocialMediaCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialMediaCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is cell_social_media, so a layout rename must be matched here and in the
        // two other layout references below.
        return ViewDataBinding.<SocialMediaCellBinding>inflateInternal(inflater, R.layout.cell_social_media, root, attachToRoot, component);
    }

    @NonNull
    public static SocialMediaCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SocialMediaCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<SocialMediaCellBinding>inflateInternal(inflater, R.layout.cell_social_media, null, false, component);
    }

    public static SocialMediaCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SocialMediaCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from cell_social_media, because the result is cast to this type.
        return (SocialMediaCellBinding) ViewDataBinding.bind(component, view, R.layout.cell_social_media);
    }
}
