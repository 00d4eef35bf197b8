package app.startup

/** Outcome of a main view model request that has no data to keep. */
enum class MainAction { REQUEST_SUCCEEDED }
