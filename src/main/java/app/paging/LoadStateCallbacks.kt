package app.paging

/** Callbacks of a paged list's load states. */
object LoadStateCallbacks {
    /** The empty-state callback of a list that shows no empty message of its own. */
    @JvmField
    val DEFAULT_ON_EMPTY: (Boolean) -> Unit = {}
}
