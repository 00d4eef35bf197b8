/*
 * Connects the product-details layout to ProductDetailsBinding by mapping nine id'd views into
 * slots 1 to 9 and passing them to the base. The views include the cart, quick-buy and gift
 * buttons, a progress bar, the list and a notify-me view stub. setWords stores the language words
 * and marks bit 0x1, and invalidateAll marks 0x2. executeBindings clears the flags, sets the
 * quick-buy and gift labels when either bit is set and words exist, and then runs the stub's own
 * binding if it has one.
 */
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
import androidx.databinding.adapters.TextViewBindingAdapter;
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
        sViewsWithIds.put(R.id.gift_section, 9);
    }

    private long mDirtyFlags = -1;

    public ProductDetailsBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The stub is wrapped in a ViewStubProxy so that the layout inflated from it later can get
        // its own binding.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[3], (FrameLayout) bindings[1], (View) bindings[9], new ViewStubProxy((ViewStub) bindings[8]), (ProgressBar) bindings[7], (RecyclerView) bindings[2]);
        // Links the stub's future binding to this one, so its rebind requests go through this
        // binding.
        this.notifyMeStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit and 0x1 is reserved for the words, so the 0x3 mask in
            // executeBindings accepts either.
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
        // Always false, so words can only be set through setWords.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mWords;
        // The quick-buy and gift buttons' labels: the store's words (the add-to-cart label is set by the page).
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            TextViewBindingAdapter.setText(this.btnQuickBuy, words.getPages().getProducts().get("quick_buy"));
            TextViewBindingAdapter.setText(this.btnBuyAsGift, words.getBlocks().getBuyAsGift().get("title"));
        }
        // getBinding is null while the stub has not produced a binding, so the nested binding runs
        // only after that. Once it exists, it runs on every pass, even when this binding's own
        // flags were clear.
        if (notifyMeStub.getBinding() != null) {
            executeBindingsOn(notifyMeStub.getBinding());
        }
    }
}
