/*
 * Entry names are the preference keys, so renaming an entry orphans the data saved under it.
 */
package app.storage

/** Keys of the responses [StoreCache] keeps. */
enum class CacheType {
    STORE,
    STORE_ABOUT,
    HOME_PAGE,
    CUSTOM_CATEGORIES,
    BLOG_CATEGORIES,
    USER,
    WISHLIST,
}
