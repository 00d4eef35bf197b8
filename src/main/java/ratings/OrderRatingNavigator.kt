package ratings

import com.app.cardial.R
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.models.OrderRating
import app.orders.BundleFactory

/**
 * Opens the rating details screen for an order rating.
 */
class OrderRatingNavigator(
    private val fragment: RatingFragment,
) : (OrderRating) -> Unit {

    /**
     * Routes to the rating details screen for the given order, titled
     * `"{rate_order} #{realId}"`. Does nothing when the rating has no real id.
     */
    override fun invoke(rating: OrderRating) {
        // A null realId skips navigation entirely, while a null id falls back to 0 in the
        // arguments below.
        rating.realId?.let { realId ->
            val realIdValue = realId.toLong()
            // The title joins the localized "rate_order" word with the realId, for example "Rate
            // order #1042" when realId is 1042.
            fragment.navigateTo(
                R.id.action_global_ratingDetailsFragment,
                BundleFactory.buildRatingBundle(
                    rating.id ?: 0L,
                    "${fragment.languageWords.pages.rating.get("rate_order")} #$realIdValue"
                )
            )
        }
    }
}
