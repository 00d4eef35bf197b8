package app.navigation

/** Where the splash goes once it is done. */
enum class SplashDestination { ForceLogin, Intro, MenuThem, StoreTheme, AppPreview }
