package productdetails

import app.actions.AdsAction
import com.elmerio.models.ProductDetails

/** The product's size guides, loaded or cached, to be shown in the size guide sheet. */
class ProductType(val sizeGuides: ArrayList<ProductDetails.SizeGuides>) : AdsAction()
