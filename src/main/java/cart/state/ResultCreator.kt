/*
 * One Parcelable.Creator is shared by many result classes, each of which builds it with its own
 * kind number. createFromParcel reads the fields in the order the matching writeToParcel wrote
 * them and builds that result, and newArray allocates an array of the same type. Kind numbers must
 * agree between a class's CREATOR and both when blocks. Any kind not listed, including 6 and 8,
 * falls to the else branch and produces GetProductComments.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.notifications.actions.GetNotificationsSuccess
import app.notifications.actions.GetProductDetailsSuccess
import app.orders.CancelOrderSuccess
import app.orders.GetOrdersDetailsSuccess
import app.orders.OrderAction
import app.orders.OrderActionBase
import app.orders.ReOrderSuccess
import app.pageinfo.CommentsLoaded
import app.pageinfo.PageInfoData
import categories.CustomCategoriesResult
import categories.ParcelableListResult
import categories.CategoryListResult
import com.elmerio.models.CartModel
import com.elmerio.models.Comment
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderDetails
import com.elmerio.models.Page
import com.elmerio.models.ProductDetails
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.SpecialOffer
import com.elmerio.models.StoreCategory
import ti.GetHomePageSuccess
import ti.OnChangeCategoriesBar
import state.ClearLoyaltyAction
import app.features.loyalty.LoyaltyResult
import notifyme.EmptyResult
import orderlist.PriceQuoteAmountResult
import orderlist.PriceQuoteResult
import androidx.paging.PagingData
import com.elmerio.models.Notification
import com.elmerio.models.Product
import state.SpecialPriceSuccessAction
import productdetails.GetMaybeYouLikeProducts
import productdetails.GetProductComments

// Shared parcel creator; [kind] selects which result type is read or allocated.
@Suppress("UNCHECKED_CAST")
class ResultCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * The unchecked cast to T holds only when kind matches the class whose CREATOR this is; a
     * mismatch misreads the parcel or fails with a ClassCastException where the caller uses the
     * result.
     */
    override fun createFromParcel(source: Parcel): T = when (kind) {
        0 -> GetCartItemsCountSuccess(source.readInt())
        1 -> GetCartItemsFailure(source.readString()!!)
        2 -> GetCartItemsSuccess(CartModel.CREATOR.createFromParcel(source))
        3 -> GetSpecialOfferSuccess(readTypedList(source, SpecialOffer.CREATOR))
        // Singleton results carry no data, but one int is read and discarded here and for kinds 15
        // and 19, so whatever writes these objects must write exactly one int to keep later reads
        // aligned.
        4 -> SpecialPriceSuccessAction.also { source.readInt() }
        5 -> OnGetLoyaltyProgramSuccess(LoyaltyProgram.CREATOR.createFromParcel(source))
        7 -> PostAddCouponSuccess(CartModel.CREATOR.createFromParcel(source))
        9 -> RequestSpecialPriceSuccess(RequestPriceQuote.CREATOR.createFromParcel(source))
        10 -> CustomCategoriesResult(CustomCategoriesModel.CREATOR.createFromParcel(source))
        11 -> CategoryListResult(readTypedList(source, CustomCategoriesModel.CustomCategory.CREATOR))
        // Elements are read as generic parcelables and the list is cast to ArrayList<Product>
        // without checking each element, and null elements can be present.
        12 -> ParcelableListResult<Product>(readParcelables(source, ParcelableListResult::class.java.classLoader) as ArrayList<Product>)
        13 -> GetHomePageSuccess(readTypedList(source, HomePageModel.CREATOR))
        // Order matters: the int is read before the category record.
        14 -> OnChangeCategoriesBar(source.readInt(), StoreCategory.CREATOR.createFromParcel(source))
        15 -> ClearLoyaltyAction.also { source.readInt() }
        16 -> LoyaltyResult(LoyaltyProgram.CREATOR.createFromParcel(source))
        // PagingData is read with readValue and an unchecked cast, here and for kinds 24 and 25.
        17 -> GetNotificationsSuccess(source.readValue(GetNotificationsSuccess::class.java.classLoader) as PagingData<Notification>)
        18 -> GetProductDetailsSuccess(ProductDetails.CREATOR.createFromParcel(source))
        19 -> EmptyResult.also { source.readInt() }
        20 -> CancelOrderSuccess(source.readString()!!)
        // Four strings are read in written order: an OrderAction name, which valueOf rejects with
        // IllegalArgumentException if it is unknown, then two required strings, then a last one
        // that may be null.
        21 -> OrderActionBase(
            OrderAction.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString()!!,
            source.readString()
        )

        22 -> GetOrdersDetailsSuccess(OrderDetails.CREATOR.createFromParcel(source))
        // The string is read first, then a long; swapping the write order would misread both.
        23 -> ReOrderSuccess(source.readString()!!, source.readLong())
        24 -> PriceQuoteAmountResult(source.readValue(PriceQuoteAmountResult::class.java.classLoader) as PagingData<Any>)
        25 -> PriceQuoteResult(source.readValue(PriceQuoteResult::class.java.classLoader) as PagingData<Any>)
        26 -> CommentsLoaded(readTypedList(source, Comment.CREATOR))
        27 -> PageInfoData(Page.CREATOR.createFromParcel(source))
        28 -> GetMaybeYouLikeProducts(readParcelables(source, GetMaybeYouLikeProducts::class.java.classLoader) as ArrayList<Product>)
        else -> GetProductComments(readTypedList(source, Comment.CREATOR))
    } as T

    /**
     * Uses the same kind mapping as createFromParcel so arrays get the real element type; kind 12
     * uses the star-projected ParcelableListResult because generics are erased.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<GetCartItemsCountSuccess>(size)
        1 -> arrayOfNulls<GetCartItemsFailure>(size)
        2 -> arrayOfNulls<GetCartItemsSuccess>(size)
        3 -> arrayOfNulls<GetSpecialOfferSuccess>(size)
        4 -> arrayOfNulls<SpecialPriceSuccessAction>(size)
        5 -> arrayOfNulls<OnGetLoyaltyProgramSuccess>(size)
        7 -> arrayOfNulls<PostAddCouponSuccess>(size)
        9 -> arrayOfNulls<RequestSpecialPriceSuccess>(size)
        10 -> arrayOfNulls<CustomCategoriesResult>(size)
        11 -> arrayOfNulls<CategoryListResult>(size)
        12 -> arrayOfNulls<ParcelableListResult<*>>(size)
        13 -> arrayOfNulls<GetHomePageSuccess>(size)
        14 -> arrayOfNulls<OnChangeCategoriesBar>(size)
        15 -> arrayOfNulls<ClearLoyaltyAction>(size)
        16 -> arrayOfNulls<LoyaltyResult>(size)
        17 -> arrayOfNulls<GetNotificationsSuccess>(size)
        18 -> arrayOfNulls<GetProductDetailsSuccess>(size)
        19 -> arrayOfNulls<EmptyResult>(size)
        20 -> arrayOfNulls<CancelOrderSuccess>(size)
        21 -> arrayOfNulls<OrderActionBase>(size)
        22 -> arrayOfNulls<GetOrdersDetailsSuccess>(size)
        23 -> arrayOfNulls<ReOrderSuccess>(size)
        24 -> arrayOfNulls<PriceQuoteAmountResult>(size)
        25 -> arrayOfNulls<PriceQuoteResult>(size)
        26 -> arrayOfNulls<CommentsLoaded>(size)
        27 -> arrayOfNulls<PageInfoData>(size)
        28 -> arrayOfNulls<GetMaybeYouLikeProducts>(size)
        else -> arrayOfNulls<GetProductComments>(size)
    } as Array<T?>

    // Reads a size prefix followed by that many items written with their own writeToParcel.
    private fun <T> readTypedList(source: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
        // A zero count gives an empty list; the count also sizes the ArrayList, so a negative
        // count makes the constructor throw.
        val size = source.readInt()
        val list = ArrayList<T>(size)
        repeat(size) { list.add(creator.createFromParcel(source)) }
        return list
    }

    // Reads a size prefix followed by that many parcelables.
    private fun readParcelables(source: Parcel, loader: ClassLoader?): ArrayList<Parcelable?> {
        // Uses the same count prefix as readTypedList, but each item is read with readParcelable
        // and the given class loader, so items may be null.
        val size = source.readInt()
        val list = ArrayList<Parcelable?>(size)
        repeat(size) { list.add(source.readParcelable<Parcelable>(loader)) }
        return list
    }
}
