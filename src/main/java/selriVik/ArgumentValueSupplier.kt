/*
 * Lets one object serve as several zero-argument callbacks. invoke dispatches on kind to readFlag,
 * readString or readCurrencies, and each of those switches on kind again to decide how to cast
 * target. target must therefore match the type its kind expects, or a ClassCastException is
 * thrown. Kind 0 returns no value: it clears the view model's loading state, dispatches
 * LoadingAction(false) and returns Unit.
 */
package selriVik

import app.actions.LoadingAction
import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import app.prefs.CurrencyPreferences
import compat.BundleReader
import kotlin.jvm.internal.Lambda

// kind selects both the type of target and the value that is supplied from it
class ArgumentValueSupplier(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 3 returns from_settings, or null when the fragment has no arguments. Any other kind (6
     * from invoke) is true only when arguments exist and is_update_phone is unset, so missing
     * arguments give false rather than null.
     */
    fun readFlag(): Boolean? {
        return when (kind) {
            3 -> (target as SelectLanguageSheetFragment).arguments?.getBoolean("from_settings", false)
            else -> {
                val arguments = (target as UpdateUserInfoFragment).arguments
                arguments != null && !arguments.getBoolean("is_update_phone", false)
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val model = target as ProductsCategoryViewModel
                model.isLoading = false
                model.dispatchDelegate(LoadingAction(false))
                Unit
            }

            // Missing arguments give 0L, and so does a bundle that lacks arg_rating, because that
            // is the default of Bundle.getLong.
            1 -> (target as RatingDetailsFragment).arguments?.getLong("arg_rating") ?: 0L
            2 -> readCurrencies()
            3 -> readFlag()
            4 -> readCurrencies()
            5 -> readString()
            6 -> readFlag()
            7 -> readString()
            8 -> readString()
            // Kinds 9 and above were window size-class and serialization-descriptor lambdas of
            // libraries that R8 merged here; no app code reaches them.
            else -> null
        }
    }

    fun readString(): String {
        return when (kind) {
            // Kind 5 reads selected_sort and gives an empty string when there are no arguments.
            // Kinds 7 and 8 take the code from CurrencyPreferences instead.
            5 -> (target as SortingSheetFragment).arguments?.getString("selected_sort") ?: ""
            else -> (target as CurrencyPreferences).getCurrencyCode()
        }
    }

    @Suppress("DEPRECATION")
    fun readCurrencies(): ArrayList<*>? {
        return when (kind) {
            2 -> {
                val arguments = (target as SelectCurrencySheetFragment).arguments
                if (arguments != null) {
                    // From API 33 the list is read through BundleReader, and below that through
                    // the deprecated getParcelableArrayList under currency_list.
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleReader.getCurrencyList(arguments)
                    } else {
                        arguments.getParcelableArrayList<Parcelable>("currency_list")
                    }
                } else {
                    null
                }
            }

            else -> {
                val arguments = (target as SettingsCurrencySheetFragment).arguments
                if (arguments != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        BundleReader.getCurrencyList(arguments)
                    } else {
                        arguments.getParcelableArrayList<Parcelable>("currency_list")
                    }
                } else {
                    null
                }
            }
        }
    }
}
