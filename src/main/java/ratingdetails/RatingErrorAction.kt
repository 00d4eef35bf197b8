package ratingdetails

import app.actions.AdsAction

/** Loading the rating failed; [message] is shown before the screen closes. */
class RatingErrorAction(val message: String) : AdsAction()
