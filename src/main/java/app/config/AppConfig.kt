/*
 * Build-wide constant switches, fixed when the app is compiled.
 */
package app.config

object AppConfig {
    /** True in the store-preview build, where payment is disabled. */
    const val IS_PREVIEW = false
}
