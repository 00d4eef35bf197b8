/*
 * Binds the blog article screen by collecting its refresh container, header texts, image,
 * separator, description web view and two lists into the parent binding's fields. There are no
 * data expressions. The only state is a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import bindings.FragmentBlogArticleBinding;
import com.app.cardial.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class FragmentBlogArticleBindingImpl extends FragmentBlogArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.tv_article_name, 2);
        sViewsWithIds.put(R.id.tv_author_name, 3);
        sViewsWithIds.put(R.id.tv_article_date, 4);
        sViewsWithIds.put(R.id.iv_article_image, 5);
        sViewsWithIds.put(R.id.separator_line, 6);
        sViewsWithIds.put(R.id.web_view_description, 7);
        sViewsWithIds.put(R.id.rv_tags, 8);
        sViewsWithIds.put(R.id.tv_section_title, 9);
        // Ids map to slots 1 through 10 in the same order as the constructor's casts, leaving slot
        // 0 for the root, hence 11 slots in mapBindings.
        sViewsWithIds.put(R.id.rv_related, 10);
    }

    private long mDirtyFlags = -1;

    public FragmentBlogArticleBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBlogArticleBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 3 and 4 are both cast to the text-with-icon view, and slot 6 is kept as a plain
        // View. If the layout changes the type of any listed id, the matching cast here must
        // change too, or construction fails with a ClassCastException.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (TextView) bindings[2], (ElmerioTextWithIconView) bindings[3], (ElmerioTextWithIconView) bindings[4], (ImageView) bindings[5], (View) bindings[6], (ElmerioWebView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[9], (RecyclerView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the scheduled executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
