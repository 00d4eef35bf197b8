package options

import app.actions.AdsAction

/** The product was added to the cart with its chosen options. */
object ProductOptionAddedAction : AdsAction()
