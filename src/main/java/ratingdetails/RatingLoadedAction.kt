package ratingdetails

import app.actions.AdsAction
import com.elmerio.models.OrderRating

/** The order rating to show and walk through. */
class RatingLoadedAction(val rating: OrderRating) : AdsAction()
