package cart

import app.actions.AdsAction

/** Sent once a cart item has been deleted. */
class ItemDeleted : AdsAction()
