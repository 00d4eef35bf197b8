/*
 * The two sides an icon can sit on next to a title.
 */
package app.core

/** Side of the title an icon is drawn on. */
enum class IconPosition {
    START,
    END
}
