package app.events

import app.actions.AdsAction

/** Asks the host to open [url] in the app's web page screen. */
class OpenWebPage(val url: String, val external: Boolean) : AdsAction()
