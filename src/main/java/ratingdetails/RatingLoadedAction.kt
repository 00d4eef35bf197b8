package ratingdetails

import app.actions.AdsAction
import com.elmerio.models.OrderDetailsRating

/** The order rating to show and walk through. */
class RatingLoadedAction(val rating: OrderDetailsRating) : AdsAction()
