/*
 * CompletedRating comes after the three rating steps. Reordering the entries changes their
 * ordinals.
 */
package app.rating

/** The steps of rating an order, in the order the rating screen walks them. */
enum class StepperStep {
    RateStore,
    RateShipping,
    RateProduct,
    CompletedRating
}
