/*
 * Applies a brands response to the view model. Null pagination becomes a new Pagination and null
 * data an empty list, then GetBrandsSuccess is set as state.
 */
package app.brands

import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Brand
import com.elmerio.models.ResponseListModel

class BrandsResponseHandler(private val viewModel: BrandsViewModel) : (ResponseListModel<Brand>) -> Unit {
    override fun invoke(response: ResponseListModel<Brand>) {
        viewModel.pagination = response.pagination ?: BaseModel.Pagination()
        viewModel.setState(GetBrandsSuccess(response.data ?: arrayListOf()))
    }
}
