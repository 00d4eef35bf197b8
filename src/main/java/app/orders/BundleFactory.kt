package app.orders

import android.os.Bundle
import app.bundle.BundleHelper
import com.elmerio.models.Brand

/** Argument bundles of the store's detail screens. */
object BundleFactory {
    /** PageInfoFragment reads "page_id"; its title goes under "arg_title", where the screens read theirs. */
    fun buildPageInfoBundle(title: String, pageId: String): Bundle =
        BundleHelper.bundleOf("arg_title" to title, "page_id" to pageId)

    /** The page screen's arguments, as the ad taps and the settings rows build them. */
    fun pageInfoArgs(title: String, pageId: String): Bundle = buildPageInfoBundle(title, pageId)

    /** The page screen's arguments as the payment sheet's ad tap builds them. */
    fun buildPageArguments(title: String, pageId: String): Bundle = buildPageInfoBundle(title, pageId)

    /** OrderDetailsFragment reads the order id as an Int under "order_id". */
    fun orderDetailsArgs(orderId: Long, title: String?): Bundle =
        BundleHelper.bundleOf("order_id" to orderId.toInt(), "title" to title)

    /** RatingDetailsFragment reads the order id under "pollInterval", its title under "arg_title". */
    fun buildRatingBundle(orderId: Long, title: String): Bundle =
        BundleHelper.bundleOf("pollInterval" to orderId, "arg_title" to title)

    /** LoginBySocialFragment reads the provider under "social_url". */
    fun socialLoginArgs(provider: String): Bundle = BundleHelper.bundleOf("social_url" to provider)

    /** ReportCommentSheetFragment reads the comment under "comment_id". */
    fun reportCommentArgs(commentId: Long): Bundle = BundleHelper.bundleOf("comment_id" to commentId)

    /** BrandDetailsFragment reads the brand under "data". */
    fun brandDetailsArgs(brand: Brand): Bundle = BundleHelper.bundleOf("data" to brand)
}
