package state

import app.actions.AdsAction
import com.elmerio.models.RequestPriceQuote

/** The loyalty exchange was cancelled; [priceQuote] is kept for the special-price success sheet. */
class LoyaltyCancelAction(val priceQuote: RequestPriceQuote?) : AdsAction()
