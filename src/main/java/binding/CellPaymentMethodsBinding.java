/*
 * Inflates or wraps the cell_payment_methods view tree and keeps direct references to its
 * FrameLayout root and its single ImageView. The ImageView is looked up once in bind, so callers
 * never repeat findViewById.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for cell_payment_methods: one payment method's logo. */
public final class CellPaymentMethodsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivPaymentMethods;

    private CellPaymentMethodsBinding(FrameLayout rootView, ImageView ivPaymentMethods) {
        this.rootView = rootView;
        this.ivPaymentMethods = ivPaymentMethods;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CellPaymentMethodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached and then added by hand, so passing attachToParent as
     * true needs a non-null parent.
     */
    public static CellPaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_payment_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellPaymentMethodsBinding bind(View rootView) {
        ImageView ivPaymentMethods = rootView.findViewById(R.id.iv_payment_methods);
        // Fails at once with a message naming the missing id, instead of returning a binding that
        // holds a null view.
        if (ivPaymentMethods == null) {
            throw new NullPointerException("Missing required view with ID: iv_payment_methods");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new CellPaymentMethodsBinding((FrameLayout) rootView, ivPaymentMethods);
    }
}
