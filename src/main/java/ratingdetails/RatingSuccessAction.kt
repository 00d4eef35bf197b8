package ratingdetails

import app.actions.AdsAction

/** A rating step was saved; [message] is shown and the screen moves to the next step. */
class RatingSuccessAction(val message: String) : AdsAction()
