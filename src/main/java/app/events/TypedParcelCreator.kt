/*
 * Rebuilds many event classes from a parcel behind one Parcelable.Creator, chosen by the integer
 * code passed to its constructor. newArray and createFromParcel switch on the same code, so a code
 * must map to the same class in both. Each branch must read fields in the order that event's
 * writeToParcel wrote them. Codes outside 0 to 28 all fall through to GetBrandsSuccess. Both
 * results are cast to T unchecked, so a code that does not match T fails only where the caller
 * uses the result.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import auth.ResendCode
import auth2.GetVerificationCodeSuccess
import blog.GetArticleByIdSuccess
import blog.OnShareArticle
import blogs.ArticlesByCategorySuccess
import blogs.ArticlesSuccess
import blogs.BlogsSuccess
import app.brands.GetBrandsSuccess
import com.elmerio.models.AdModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.AuthModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import coupon.CouponApplied
import filters.FilteredBrands
import app.navigation.LoadData
import app.navigation.SplashActions
import app.navigation.SplashDestination
import app.navigation.StartNavigate
import payment.OrderId
import payment.PaymentFailure
import payment.PaymentSuccess
import app.startup.LoginRequiredAction
import app.startup.OpenStore
import app.startup.RetryStartup
import app.startup.ShowMaintenance
import app.startup.ShowUpdate

/** Shared creator for the parcelable events; [type] selects which event is read. */
class TypedParcelCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // The array's runtime element type comes from the branch, not from T; for example, code 2
        // yields an AddOrDeleteFavorites array of the given size.
        return when (type) {
            0 -> arrayOfNulls<NavigateToCheckout>(size)
            1 -> arrayOfNulls<ResetFilters>(size)
            2 -> arrayOfNulls<AddOrDeleteFavorites>(size)
            3 -> arrayOfNulls<FavoritesSuccess>(size)
            4 -> arrayOfNulls<GetCategories>(size)
            5 -> arrayOfNulls<PostQuickAddToCart>(size)
            6 -> arrayOfNulls<ShowAds>(size)
            7 -> arrayOfNulls<ClearAll>(size)
            8 -> arrayOfNulls<SectionTypeMapper>(size)
            9 -> arrayOfNulls<GetVerificationCodeSuccess>(size)
            10 -> arrayOfNulls<ResendCode>(size)
            11 -> arrayOfNulls<ShowUpdate>(size)
            12 -> arrayOfNulls<ShowMaintenance>(size)
            13 -> arrayOfNulls<OpenStore>(size)
            14 -> arrayOfNulls<RetryStartup>(size)
            15 -> arrayOfNulls<LoginRequiredAction>(size)
            16 -> arrayOfNulls<SplashActions>(size)
            17 -> arrayOfNulls<LoadData>(size)
            18 -> arrayOfNulls<StartNavigate>(size)
            19 -> arrayOfNulls<PaymentSuccess>(size)
            20 -> arrayOfNulls<PaymentFailure>(size)
            21 -> arrayOfNulls<OrderId>(size)
            22 -> arrayOfNulls<GetArticleByIdSuccess>(size)
            23 -> arrayOfNulls<OnShareArticle>(size)
            24 -> arrayOfNulls<ArticlesByCategorySuccess>(size)
            25 -> arrayOfNulls<ArticlesSuccess>(size)
            26 -> arrayOfNulls<BlogsSuccess>(size)
            27 -> arrayOfNulls<CouponApplied>(size)
            28 -> arrayOfNulls<FilteredBrands>(size)
            else -> arrayOfNulls<GetBrandsSuccess>(size)
        } as Array<T?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        // Each branch reads from the parcel's current position, so reading one field too many or
        // too few shifts every later read.
        return when (type) {
            0 -> {
                // The flag is read into a local first because named arguments are evaluated in the
                // order written, and url is listed first. Reading inline would read the url before
                // the flag, the reverse of how NavigateToCheckout writes them.
                val withGenerateNewCart = parcel.readInt() != 0
                NavigateToCheckout(
                    url = parcel.readString()!!,
                    withGenerateNewCart = withGenerateNewCart
                )
            }
            1 -> {
                // For events used as plain objects, one int is read and discarded to move past it,
                // and the object is returned as is rather than constructed. Codes 7, 8 and 10 to
                // 16 do the same.
                parcel.readInt()
                ResetFilters
            }
            2 -> AddOrDeleteFavorites(
                productId = parcel.readLong(),
                isAddToFavorites = parcel.readInt() != 0
            )
            3 -> FavoritesSuccess(
                isAddToFavorites = parcel.readInt() != 0
            )

            4 -> {
                // Reads the size, then that many categories, as GetCategories writes them; a size
                // of 2 yields a list of the next two StoreCategory payloads.
                val size = parcel.readInt()
                val categories = ArrayList<StoreCategory>(size)
                for (i in 0 until size) {
                    categories.add(StoreCategory.CREATOR.createFromParcel(parcel))
                }
                GetCategories(
                    categories = categories
                )
            }
            5 -> PostQuickAddToCart(
                productId = parcel.readLong(),
                isQuickBuy = parcel.readInt() != 0
            )

            6 -> ShowAds(
                adModel = AdModel.CREATOR.createFromParcel(parcel)
            )

            7 -> {
                parcel.readInt()
                ClearAll
            }
            8 -> {
                parcel.readInt()
                SectionTypeMapper
            }
            9 -> GetVerificationCodeSuccess(
                authModel = AuthModel.CREATOR.createFromParcel(parcel)
            )

            10 -> {
                parcel.readInt()
                ResendCode
            }
            11 -> {
                parcel.readInt()
                ShowUpdate
            }
            12 -> {
                parcel.readInt()
                ShowMaintenance
            }
            13 -> {
                parcel.readInt()
                OpenStore
            }
            14 -> {
                parcel.readInt()
                RetryStartup
            }
            15 -> {
                parcel.readInt()
                LoginRequiredAction
            }
            16 -> {
                parcel.readInt()
                SplashActions
            }
            // Model-backed cases such as this one and ShowAds hand the parcel to the model's own
            // CREATOR, which must consume exactly what the model wrote.
            17 -> LoadData(
                appData = AppData.CREATOR.createFromParcel(parcel)
            )

            // valueOf needs the exact enum constant name and throws IllegalArgumentException
            // otherwise; the !! throws on a null string.
            18 -> StartNavigate(
                SplashDestination.valueOf(parcel.readString()!!)
            )

            // readValue uses this class's loader to resolve the stored value's type; codes 20 and
            // 27 read their values the same way.
            19 -> PaymentSuccess(
                parcel.readValue(PaymentSuccess::class.java.classLoader)
            )

            20 -> PaymentFailure(
                parcel.readValue(PaymentFailure::class.java.classLoader)
            )

            21 -> OrderId(
                id = parcel.readLong()
            )

            22 -> GetArticleByIdSuccess(
                blogs = ArticleModel.CREATOR.createFromParcel(parcel)
            )

            23 -> OnShareArticle(
                message = parcel.readString()!!
            )

            // The value read back is cast to PagingData with no check of its element type; code 25
            // does the same.
            24 -> ArticlesByCategorySuccess(
                parcel.readValue(ArticlesByCategorySuccess::class.java.classLoader) as PagingData<BlogArticle>
            )

            25 -> ArticlesSuccess(
                parcel.readValue(ArticlesSuccess::class.java.classLoader) as PagingData<BlogArticle>
            )

            26 -> BlogsSuccess(
                blogs = CustomBlogsModel.CREATOR.createFromParcel(parcel)
            )

            27 -> CouponApplied(
                data = parcel.readValue(CouponApplied::class.java.classLoader)
            )

            28 -> {
                // Reads a count, then that many entries with readParcelable, which may add null
                // items. After the list, a nonzero int means a Brand follows as selectedCategory,
                // and zero leaves it null.
                val size = parcel.readInt()
                val brandList = ArrayList<Parcelable?>(size)
                for (i in 0 until size) {
                    brandList.add(parcel.readParcelable<Parcelable>(FilteredBrands::class.java.classLoader))
                }
                FilteredBrands(
                    brandList = brandList,
                    selectedCategory = if (parcel.readInt() != 0) Brand.CREATOR.createFromParcel(parcel) else null
                )
            }
            else -> {
                // Any other code lands here: a count followed by that many Brand payloads, wrapped
                // in GetBrandsSuccess.
                val size = parcel.readInt()
                val brands = ArrayList<Brand>(size)
                for (i in 0 until size) {
                    brands.add(Brand.CREATOR.createFromParcel(parcel))
                }
                GetBrandsSuccess(
                    brands = brands
                )
            }
        } as T
    }
}
