/*
 * Binds the blogs screen's tab bar, refresh container, blog list and its loading and content views
 * to the parent binding. It also accepts a LanguageWords object through setLanguageWords, which
 * sets dirty bit 0x1 and requests a rebind. executeBindings only clears the flags, so no view text
 * is taken from the words in this class.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import bindings.FragmentBlogsBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.google.android.material.tabs.TabLayout;

public class FragmentBlogsBindingImpl extends FragmentBlogsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_blogs, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.content_view, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentBlogsBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBlogsBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3], (View) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, above the 0x1 bit used for the language words.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so the words reach this binding only through setLanguageWords.
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        // Or-ing keeps any invalidate-all bit that is already set, so a pending full pass is not
        // narrowed to the variable bit.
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
    }
}
