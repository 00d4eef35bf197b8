/*
 * Drives endless scrolling of the brand grid by reading and updating paging state kept on the
 * fragment's BrandsViewModel. The scroll listener base asks isLastPage and isLoading, and
 * loadNextPage marks a search as running, moves to the next page and runs the brand search again
 * with the current search text.
 */
package app.brands;

import app.binding.BrandsFragmentBinding;

import android.text.Editable;

import android.widget.EditText;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elmerio.features.store.brands.BrandsFragment;
import com.elmerio.features.store.brands.BrandsViewModel;
import com.elmerio.models.BaseModel;

import app.paging.EndlessScrollListener;

public final class BrandsPaginationListener extends EndlessScrollListener {
    /**
     * Its view model and binding are read again on every call, so paging always follows whatever
     * view model the fragment currently returns.
     */
    public final BrandsFragment fragment;

    public BrandsPaginationListener(BrandsFragment fragment, StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final boolean isLastPage() {
        // A null next-page value in the pagination means the last page has been reached.
        return fragment.getViewModel().pagination.getNext() == null;
    }

    @Override
    public final boolean isLoading() {
        return fragment.getViewModel().isSearching;
    }

    @Override
    public final void loadNextPage() {
        BrandsFragment fragment = this.fragment;
        // Set before the request so that isLoading reports true while the next page is fetched.
        fragment.getViewModel().isSearching = true;
        BaseModel.Pagination pagination = fragment.getViewModel().pagination;
        // The page number goes up by one before searchBrands runs; for example, page 2 becomes
        // page 3.
        pagination.setCurrentPage(pagination.getCurrentPage() + 1);
        BrandsViewModel viewModel = fragment.getViewModel();
        BrandsFragmentBinding bind = (BrandsFragmentBinding) fragment.getBinding();
        EditText searchInput;
        Editable text;
        // The binding or the search input can be absent, for instance before the view exists; in
        // that case text stays null.
        if (bind != null && (searchInput = bind.searchInput) != null) {
            text = searchInput.getText();
        } else {
            text = null;
        }
        // Passes the current search text, so the next page keeps the same filter as the pages
        // already loaded.
        viewModel.searchBrands(String.valueOf(text));
    }
}
