/*
 * A data class, so two actions with the same mode are equal.
 */
package app.actions

/** Header layout of the store shell: [mode] 0 hides search and notifications, 1 shows them. */
data class SetHeaderMode(val mode: Mode) : AdsAction() {
    enum class Mode { Hidden, Full }
}
