package qrcode

import app.actions.AdsAction
import com.elmerio.models.ProductsCategory

/** The products found for a scanned code. */
class ProductsLoadedAction(val response: ProductsCategory) : AdsAction()
