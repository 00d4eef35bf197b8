/*
 * Abstract binding for the installment cell. It exposes an ImageView and a title ElmerioTextView
 * and carries one layout variable, an Installment held in mInstallment. Subclasses must implement
 * setInstallment, where the value is stored and a rebind is scheduled; getInstallment only reads
 * the stored value back. The static inflate and bind overloads build or attach to
 * R.layout.cell_installment, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.ProductDetails.ServicesBlocks.Installment;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CellInstallmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ElmerioTextView tvTitle;

    /**
     * Stays null until setInstallment is called, and a caller may also pass null to clear it.
     */
    @Nullable
    protected Installment mInstallment;

    protected CellInstallmentBinding(Object bindingComponent, View root, ImageView imageView, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    /**
     * The base class only declares this contract; the implementation decides how the new value
     * marks the binding dirty.
     */
    public abstract void setInstallment(@Nullable Installment installment);

    @Nullable
    public Installment getInstallment() {
        return mInstallment;
    }

    @NonNull
    public static CellInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellInstallmentBinding>inflateInternal(inflater, R.layout.cell_installment, root, attachToRoot, component);
    }

    @NonNull
    public static CellInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root view that is not attached to any parent.
        return ViewDataBinding.<CellInstallmentBinding>inflateInternal(inflater, R.layout.cell_installment, null, false, component);
    }

    public static CellInstallmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellInstallmentBinding) ViewDataBinding.bind(component, view, R.layout.cell_installment);
    }
}
