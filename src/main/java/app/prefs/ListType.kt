package app.prefs

/** How product lists are laid out; stored by [ListTypePreferences]. */
enum class ListType {
    Vertical,
    Grid
}
