/*
 * Handles fragment results and swipe-to-refresh for the products category screen. A result is
 * unpacked into an AdsAction and passed to the fragment. A refresh resets pagination and reloads
 * products with the fragment's current filters and sort.
 */
package selriVik

import app.actions.AdsAction
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseModel
import compat.BundleReader
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ResultListener

class ProductsCategoryListener(
    @JvmField val fragment: ProductsCategoryFragment,
) : FragmentResultListener, ResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // API 33 and above read through BundleReader, and older versions through the deprecated
        // getParcelable. A missing action is ignored, and a value that is not an AdsAction throws.
        val action = (if (Build.VERSION.SDK_INT >= 33) {
            BundleReader.getChildAction(bundle)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("child_cation")
        }) as AdsAction?
        action?.let { fragment.handleAction(it) }
    }

    override fun onRefresh() {
        with(fragment) {
            val model = viewModel
            // Pagination is replaced before loadProducts is called, so the reload does not
            // continue from the previous paging state.
            model.pagination = BaseModel.Pagination()
            viewModel.loadProducts(showAllType, itemId, searchKeyword, tagId, sortBy)
        }
    }
}
