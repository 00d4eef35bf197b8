package app.home

/** Layout of a blog article card: narrow in a horizontal strip, or full width. */
enum class BlogCardSize {
    small, WIDE, FIXED
}
