package options

import app.actions.AdsAction

/** The pending option upload was reset, so its upload row is cleared. */
object ProductOptionRefreshAction : AdsAction()
