package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ProductDetailsBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class ProductDetailsBindingImpl extends ProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.container_add_to_cart, 3);
        sViewsWithIds.put(R.id.btn_add_to_cart, 4);
        sViewsWithIds.put(R.id.btn_quick_buy, 5);
        sViewsWithIds.put(R.id.btn_buy_as_gift, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.notify_me_stub, 8);
    }

    private long mDirtyFlags = -1;

    public ProductDetailsBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[3], (FrameLayout) bindings[1], new ViewStubProxy((ViewStub) bindings[8]), (ProgressBar) bindings[7], (RecyclerView) bindings[2]);
        this.notifyMeStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.mWords = words;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (notifyMeStub.getBinding() != null) {
            executeBindingsOn(notifyMeStub.getBinding());
        }
    }
}
