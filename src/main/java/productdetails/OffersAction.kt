package productdetails

import app.actions.AdsAction
import com.elmerio.models.SpecialOffer

/** The special offers loaded for the product on the details screen. */
class OffersAction(val offers: ArrayList<SpecialOffer>) : AdsAction()
