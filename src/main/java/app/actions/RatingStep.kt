package app.actions

/** The previewed store is ready: the app starts again from the splash. */
object RatingStep : AdsAction()
