/*
 * Reordering the entries changes their ordinals and so their view types.
 */
package app.sections

/** Row kinds of the profile/settings list; the ordinal is the RecyclerView view type. */
enum class SectionType {
    Empty, Header, User, Setting, Option, Version, Currency, Logout, Language, SocialMedia, TaxNumber
}
