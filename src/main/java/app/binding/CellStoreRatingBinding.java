/*
 * Binds the cell_store_rating layout, giving direct references to a SimpleRatingBar and a message
 * TextView. All the static inflate and bind methods reach ViewDataBinding with the
 * cell_store_rating id and cast the result to this type. bind works on a view inflated from that
 * layout and returns the binding already attached to it when one exists. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(), which is null unless a
 * default was registered.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class CellStoreRatingBinding extends ViewDataBinding {
    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final TextView txtMessage;

    /**
     * Both views arrive already looked up by the concrete subclass, and this constructor only
     * stores them. Passing 0 means no observable fields are tracked.
     */
    protected CellStoreRatingBinding(Object bindingComponent, View root, SimpleRatingBar ratingBar, TextView txtMessage) {
        super(bindingComponent, root, 0);
        this.ratingBar = ratingBar;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static CellStoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellStoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellStoreRatingBinding>inflateInternal(inflater, R.layout.cell_store_rating, root, attachToRoot, component);
    }

    @NonNull
    public static CellStoreRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellStoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellStoreRatingBinding>inflateInternal(inflater, R.layout.cell_store_rating, null, false, component);
    }

    public static CellStoreRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellStoreRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellStoreRatingBinding) ViewDataBinding.bind(component, view, R.layout.cell_store_rating);
    }
}
