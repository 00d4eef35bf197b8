package comments

import app.actions.AdsAction

/** Sent once a comment report has been accepted. */
class CommentReported : AdsAction()
