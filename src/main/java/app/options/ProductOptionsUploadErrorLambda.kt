package app.options

import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import options.ProductOptionRefreshAction

/**
 * A failed option upload: the sheet clears the upload row ([ProductOptionRefreshAction]) and the
 * error is shown as any request's error is.
 */
class ProductOptionsUploadErrorLambda(
    private val viewModel: ProductOptionsViewModel,
    private val extra: Any?
) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        viewModel.sendAction(ProductOptionRefreshAction)
        viewModel.onErrorRequest(error)
        return Unit
    }
}
