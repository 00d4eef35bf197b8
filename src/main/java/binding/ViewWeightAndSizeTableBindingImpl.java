/*
 * Fills the weight and size table's headings from a LanguageWords object. setLangWords stores the
 * words and raises bit 0x1, invalidateAll raises 0x2, and both schedule a rebind. executeBindings
 * takes and clears the flags under the lock, then writes four headings when either bit was set and
 * words are present. The value views and separator lines are handed to the superclass but get no
 * text here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import databinding.WeightAndSizeTableBinding;

public class ViewWeightAndSizeTableBindingImpl extends WeightAndSizeTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 follow this table, and slot 0 is the root, hence the array size of 9 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_size_guides, 1);
        sViewsWithIds.put(R.id.size_title, 2);
        sViewsWithIds.put(R.id.separator_line_between_weight_and_size_table, 3);
        sViewsWithIds.put(R.id.title_weight, 4);
        sViewsWithIds.put(R.id.weight_value, 5);
        sViewsWithIds.put(R.id.separator_line_between_size_table_and_skus, 6);
        sViewsWithIds.put(R.id.title_skus, 7);
        sViewsWithIds.put(R.id.sku_value, 8);
    }

    private long mDirtyFlags = -1;

    public ViewWeightAndSizeTableBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewWeightAndSizeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. The
        // separators from slots 6 and 3 come first, and title_size_guides from slot 1 is the fifth
        // argument. Reordering these arguments would send text to the wrong view.
        super(bindingComponent, root, (View) bindings[6], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, kept separate from the langWords bit 0x1.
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
        // No variable id is accepted, so words arrive only through setLangWords.
        return false;
    }

    @Override
    public void setLangWords(@Nullable LanguageWords langWords) {
        // After construction the mask is 0x2, and this call makes it 0x3 until executeBindings
        // clears both bits.
        this.mLangWords = langWords;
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
        // The flags are copied and zeroed under one lock. A setter that runs during the pass
        // raises a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four headings come from the same object. When it is null
        // the condition below is false and the headings keep their current text.
        LanguageWords words = mLangWords;
        // The rows' titles and the size guide's link: the store's product words.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so each
            // heading is looked up by its key in the products map. titleSizeGuides gets
            // size_guide, sizeTitle gets show_size_guide, and titleWeight and titleSkus get weight
            // and sku.
            TextViewBindingAdapter.setText(this.titleSizeGuides, words.getPages().getProducts().get("size_guide"));
            TextViewBindingAdapter.setText(this.sizeTitle, words.getPages().getProducts().get("show_size_guide"));
            TextViewBindingAdapter.setText(this.titleWeight, words.getPages().getProducts().get("weight"));
            TextViewBindingAdapter.setText(this.titleSkus, words.getPages().getProducts().get("sku"));
        }
    }
}
