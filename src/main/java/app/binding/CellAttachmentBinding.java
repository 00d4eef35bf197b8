/*
 * Exposes the tvFileName and tvBrowse TextViews of the cell_attachment layout. It offers only the
 * inflate forms that take a parent and an attach flag, plus the usual bind forms. All of them
 * reach ViewDataBinding with cell_attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvBrowse;

    protected CellAttachmentBinding(Object bindingComponent, View root, TextView tvFileName, TextView tvBrowse) {
        // Zero local observable fields, so callers set both texts directly.
        super(bindingComponent, root, 0);
        this.tvFileName = tvFileName;
        this.tvBrowse = tvBrowse;
    }

    @NonNull
    public static CellAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; no overload inflates without a
        // parent argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellAttachmentBinding>inflateInternal(inflater, R.layout.cell_attachment, root, attachToRoot, component);
    }

    public static CellAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for cell_attachment to extend this class.
        return (CellAttachmentBinding) ViewDataBinding.bind(component, view, R.layout.cell_attachment);
    }
}
