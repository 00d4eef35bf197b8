/*
 * Binds the cell_rating_order layout, whose top-level view is a single TextView. Instances come
 * only from inflate, which casts the inflated result to TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** cell_rating_order: one row of the ratings list (an order waiting for its rating, or a settings option). */
public final class PaymentCellBinding implements ViewBinding {
    @NonNull
    public final TextView title;

    private PaymentCellBinding(@NonNull TextView title) {
        this.title = title;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        // Returns the same view as the title field.
        return title;
    }

    @NonNull
    public static PaymentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new PaymentCellBinding((TextView) inflater.inflate(R.layout.cell_rating_order, parent, attachToParent));
    }
}
