package selriVik

import app.actions.LoadingAction
import android.os.Build
import android.os.Parcelable
import collections.ListUtils
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import compat.BundleReader
import currency.CurrencyManager
import currency.CurrencyStore
import descriptors.BuiltDescriptor
import descriptors.ClassContextDescriptor
import descriptors.PolymorphicKinds
import descriptors.TypeDescriptor
import kotlin.jvm.internal.Lambda
import ratings.MultiActionLambda
import sequences.SequenceUtils
import serializers.PolymorphicTypeSerializer
import sizing.Bucket
import sizing.BucketFilter
import sizing.SizeClassResolver
import app.core.ViewUtils

// kind selects both the type of target and the value that is supplied from it
class ArgumentValueSupplier(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 3 returns null when the sheet has no arguments. Other kinds return true only when
     * arguments exist and is_update_phone is false or absent.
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
            // Ends the loading state: the flag is cleared and LoadingAction(false) is dispatched
            // so observers stop showing progress.
            0 -> {
                val model = target as ProductsCategoryViewModel
                model.isLoading = false
                model.dispatchDelegate(LoadingAction(false))
                Unit
            }

            // Falls back to 0 when the fragment has no arguments.
            1 -> (target as RatingDetailsFragment).arguments?.getLong("arg_rating") ?: 0L
            2 -> readCurrencies()
            3 -> readFlag()
            4 -> readCurrencies()
            5 -> readString()
            6 -> readFlag()
            7 -> readString()
            8 -> readString()
            // Walks the filtered buckets in registry order and returns null when no bucket fits.
            9 -> {
                val resolver = target as SizeClassResolver
                var match: Any? = null
                val iterator = SequenceUtils.filter(
                    ListUtils.asSequence(resolver.registry.current().entries()),
                    BucketFilter.INSTANCE
                ).iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val bucket = element as Bucket
                    // the last bucket whose lower bound fits the measured size wins
                    if (bucket.bound.value <= (resolver.measure.invoke(resolver, bucket) as Number).toInt()) {
                        match = element
                    }
                }
                match as Bucket?
            }

            // Builds an open polymorphic descriptor with no type parameters and binds it to the
            // serializer's base class.
            10 -> {
                val serializer = target as PolymorphicTypeSerializer
                val descriptor = ViewUtils.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    emptyArray<TypeDescriptor>(),
                    MultiActionLambda(serializer, 12)
                )
                ClassContextDescriptor(descriptor, serializer.baseClass)
            }

            else -> {
                // The hash covers the descriptor together with its type parameters.
                val descriptor = target as BuiltDescriptor
                ViewUtils.hashCodeOf(descriptor, descriptor.typeParameters)
            }
        }
    }

    /**
     * Kind 5 returns an empty string when the sheet has no arguments or no stored selection.
     */
    fun readString(): String {
        return when (kind) {
            5 -> (target as SortingSheetFragment).arguments?.getString("selected_sort") ?: ""
            7 -> (target as CurrencyStore).userCurrency.code()
            else -> (target as CurrencyManager).userCurrency.code()
        }
    }

    @Suppress("DEPRECATION")
    fun readCurrencies(): ArrayList<*>? {
        // Both sheets read the same "currency_list" key. The result is null when the fragment has
        // no arguments, and API 33 and above use the typed reader.
        return when (kind) {
            2 -> {
                val arguments = (target as SelectCurrencySheetFragment).arguments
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
