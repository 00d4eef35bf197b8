/*
 * Binds a multi-step gift sheet that nests two included layouts as child bindings, alongside its
 * own motion layouts, scroll view, product views and step buttons. setLang stores the words and
 * sets bit 0x1; invalidateAll sets bit 0x2 and also invalidates both children. executeBindings
 * takes and clears the mask under the lock, writes the gift labels when either bit is set, and
 * then runs the children's pending bindings. The lifecycle owner, pending state and invalidation
 * all reach both children, so the sheet and its includes refresh together.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import app.binding.GiftingSystemSheetBinding;
import app.binding.ViewGiftInformationBinding;
import app.binding.ViewReceiverInformationBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public class SheetFragmentGiftingSystemBindingImpl extends GiftingSystemSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes sit directly under the root (index 0), and their bindings go to slots 1
        // and 2. That is why the constructor casts those slots to binding types rather than to
        // views.
        sIncludes.setIncludes(0,
            new String[] {"view_gift_information", "view_receiver_information"},
            new int[] {1, 2},
            new int[] {R.layout.view_gift_information, R.layout.view_receiver_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepper_motion_layout, 3);
        sViewsWithIds.put(R.id.btn_back_step, 4);
        sViewsWithIds.put(R.id.step_counter, 5);
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.motion_layout, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.txt_input_product_name, 9);
        sViewsWithIds.put(R.id.product_price, 10);
        sViewsWithIds.put(R.id.product_regular_price, 11);
        sViewsWithIds.put(R.id.next_step_button, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }

    private long mDirtyFlags = -1;

    public SheetFragmentGiftingSystemBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private SheetFragmentGiftingSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 1 and 2 hold child bindings created by mapBindings, and the other slots hold
        // views; the argument order follows the base constructor's parameters.
        super(bindingComponent, root, (ElmerioTextView) bindings[4], (ElmerioButtonView) bindings[13], (ViewGiftInformationBinding) bindings[1], (ImageView) bindings[8], (ViewReceiverInformationBinding) bindings[2], (MotionLayout) bindings[7], (NestedScrollView) bindings[6], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[5], (MotionLayout) bindings[3], (ElmerioTextView) bindings[9]);
        // Registering the children makes this binding their container, so their rebind requests
        // run through this one.
        setContainedBinding(this.containerGiftInformation);
        setContainedBinding(this.layoutTabTextInit);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale. It is kept apart from the lang bit 0x1 so each
            // can be tested alone, and the 0x3 mask in executeBindings covers either.
            mDirtyFlags = 0x2L;
        }
        containerGiftInformation.invalidateAll();
        layoutTabTextInit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole sheet.
        if (containerGiftInformation.hasPendingBindings()) {
            return true;
        }
        if (layoutTabTextInit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so lang must be supplied through setLang.
        return false;
    }

    @Override
    public void setLang(@Nullable LanguageWords lang) {
        this.mLang = lang;
        synchronized (this) {
            // OR keeps any full-invalidate bit that is already pending; after setLang on a clean
            // binding the mask is 0x1.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerGiftInformation.setLifecycleOwner(lifecycleOwner);
        layoutTabTextInit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and then cleared under the lock, so a setLang that arrives
            // mid-bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a mask of 0x1 after setLang or 0x2 after invalidateAll both give a nonzero
        // result with 0x3. If mLang is still null, the four labels keep whatever text they had.
        LanguageWords words = mLang;
        // The buttons', the message switch's and the texts row's labels: the store's gift words.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            TextViewBindingAdapter.setText(this.nextStepButton, words.getBlocks().getBuyAsGift().get("next_step"));
            TextViewBindingAdapter.setText(this.btnConfirm, words.getBlocks().getBuyAsGift().get("confirm"));
            TextViewBindingAdapter.setText(this.layoutTabTextInit.textSwitch, words.getBlocks().getBuyAsGift().get("add_message"));
            TextViewBindingAdapter.setText((TextView) this.containerGiftInformation.containerSelectGiftMessage.findViewById(R.id.tv_select_gift_message),
                words.getBlocks().getBuyAsGift().get("select_message"));
        }
        // The children run after the labels are written, and two of those labels are on views
        // inside them.
        executeBindingsOn(containerGiftInformation);
        executeBindingsOn(layoutTabTextInit);
    }
}
