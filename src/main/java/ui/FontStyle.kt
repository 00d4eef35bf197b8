/*
 * A getter, so TAB_BAR follows the theme font at each read.
 */
package ui

import app.core.AppThemeConfig

/** Font files (assets) of the app's text roles. */
object FontStyle {
    val TAB_BAR: String get() = AppThemeConfig.fontFileName
}
