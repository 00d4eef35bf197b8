package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** Binding of cell_attachment: an order attachment's file name and its "browse" label. */
public final class CellAttachmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvBrowse;

    private CellAttachmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFileName, @NonNull TextView tvBrowse) {
        this.rootView = rootView;
        this.tvFileName = tvFileName;
        this.tvBrowse = tvBrowse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_attachment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellAttachmentBinding bind(@NonNull View rootView) {
        return new CellAttachmentBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_file_name), rootView.findViewById(R.id.tv_browse));
    }
}
