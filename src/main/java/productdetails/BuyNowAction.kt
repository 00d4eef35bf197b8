package productdetails

import app.actions.AdsAction

/** Asks the product details screen to buy the product now (add to cart and check out). */
object BuyNowAction : AdsAction()
