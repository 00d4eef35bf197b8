/*
 * Looks up the free-shipping cell's progress bar, alert text and remaining-amount text once, in
 * the constructor, from a freshly inflated cell_free_shipping tree. inflate is the only way to
 * build an instance, and getRoot returns that inflated view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;
import com.elmerio.views.FreeShippingProgressBar;

/** cell_free_shipping: the cart's free-shipping bar, its alert and the amount it takes. */
public final class FreeShippingItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FreeShippingProgressBar progressBar;
    @NonNull
    public final TextView tvAlert;
    @NonNull
    public final TextView tvRemaining;

    private FreeShippingItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each lookup searches the inflated tree by id, and because the fields are final they stay
        // bound to these views for the binding's life.
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.tvAlert = rootView.findViewById(R.id.tv_alert);
        this.tvRemaining = rootView.findViewById(R.id.tv_remaining);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeShippingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new FreeShippingItemBinding(inflater.inflate(R.layout.cell_free_shipping, parent, attachToParent));
    }
}
