package branddetails

import app.actions.AdsAction
import com.elmerio.models.Brand
import com.elmerio.models.Product

/** One page of a brand's products, with the brand when the response carries it. */
class BrandDetailsAction(val result: List<Product>, val brand: Brand? = null) : AdsAction()
