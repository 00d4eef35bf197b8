/*
 * Runs one settings action on a single untyped argument, with the behaviour fixed by the variant
 * given at construction. Variant 0 and every variant other than 1 and 2 take a StoreAbout and open
 * its url through ViewUtils.openUrl; variant 1 navigates to the in-app page for the entry's id.
 * Variant 2 takes a Currency, sets the kept preferences aside and clears the user store, then
 * writes them back with the new currency code and symbol before going to the splash screen. An
 * argument of the wrong type throws a ClassCastException at the cast.
 */
package vk

import android.content.Context
import com.app.cardial.R
import com.google.gson.Gson
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.Currency
import com.elmerio.models.PaymentMethodModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import app.prefs.CartPreferences
import app.prefs.CategoriesPreferences
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.PaymentMethodStore
import app.prefs.SchemaCache
import app.orders.BundleFactory
import app.core.ViewUtils
import app.sync.SyncHolder
import app.util.AppUtils

class SettingsActionHandler(val fragment: SettingsFragment, val variant: Int) : Function1<Any?, Any?> {
    /**
     * Variant 0 opens the entry's url; any other variant opens the page info screen with the
     * entry's name, or an empty string if the name is null, and its id. A null url, a null id or a
     * missing context in the url case does nothing.
     */
    fun SettingsFragment.openStoreAbout(about: StoreAbout) = when (variant) {
        0 -> about.url?.let { url ->
            context?.let { ViewUtils.openUrl(it, url) }
        }
        else -> about.id?.let { id ->
            navigateTo(
                R.id.action_global_pageInfoFragment,
                BundleFactory.pageInfoArgs(about.name ?: "", id)
            )
        }
    }

    /**
     * Opens the entry's url only when both the url and the context are present; otherwise nothing
     * happens.
     */
    fun SettingsFragment.openAboutLink(about: StoreAbout) {
        when (variant) {
            3 -> about.url?.let { url -> context?.let { ViewUtils.openUrl(it, url) } }
            else -> about.url?.let { url -> context?.let { ViewUtils.openUrl(it, url) } }
        }
    }

    @Suppress("UNCHECKED_CAST") override fun invoke(
        it: Any?
    ) = when (variant) {
        0 -> fragment.openStoreAbout(it as StoreAbout)
        1 -> fragment.openStoreAbout(it as StoreAbout)
        2 -> {
            // Stores the stored data again along with the chosen currency, then restarts from the splash screen
            with (fragment) {
                val currency = it as Currency
                // A currency without a code leaves the whole block through return@with, so nothing
                // is stored and no navigation happens; a missing symbol is stored as an empty
                // string.
                val code = currency.code ?: return@with
                val symbol = currency.symbol ?: ""
                // Without a context nothing is read or stored, yet the splash navigation below
                // still runs with the old currency.
                context?.let { ctx ->
                    val cartModel = CartPreferences(ctx).getCart()
                    val isOpenIntroImages = ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx), Context.MODE_PRIVATE
                    ).getBoolean("is_open_intro_images", false)
                    val languageWordsModel = LanguageWordsPreferences(ctx).getLanguageWords()
                    val languageModel = LanguagePreferences(ctx).getLanguage()
                    val isLangChanged = ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx), Context.MODE_PRIVATE
                    ).getBoolean("is_lang_changed", false)
                    // A missing first-time flag reads as true, while the other two flags default
                    // to false.
                    val isFirstTimeDone = ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx), Context.MODE_PRIVATE
                    ).getBoolean("is_first_time_14206", true)
                    val storeCategoryList = SyncHolder(
                        ctx, 7
                    ).loadList(
                        StoreCategory::class.java,
                        "categories_list"
                    )
                    val paymentMethodsList = SyncHolder(
                        ctx, 7
                    ).loadList(
                        PaymentMethodModel::class.java,
                        "payment_methods"
                    )
                    val schemaModel = SchemaCache(ctx).getSchemaModel()
                    val userModel = userShared.getUser()
                    val customer = userShared.getLoginModel()
                    // Every value meant to survive is read before this clear and written back
                    // after it, so these two phases must stay in this order.
                    userShared.clearAll()
                    // The cart, the user and the login model are written back only when non-null;
                    // categories, payment methods, schema and language are saved with whatever was
                    // read.
                    cartModel?.let {
                        ctx.getSharedPreferences(
                            AppUtils.getPreferencesName(ctx),
                            Context.MODE_PRIVATE
                        ).edit().putString(
                            "cart", Gson().toJson(cartModel)
                        ).apply()
                    }
                    ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx),
                        Context.MODE_PRIVATE
                    ).edit().putBoolean(
                        "is_open_intro_images", isOpenIntroImages
                    ).apply()
                    ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx), Context.MODE_PRIVATE
                    ).edit().putString(
                        "language_words_model", Gson().toJson(
                            languageWordsModel
                        )
                    ).apply()
                    CategoriesPreferences(ctx).saveCategories(storeCategoryList)
                    PaymentMethodStore(ctx).savePaymentMethods(paymentMethodsList)
                    SchemaCache(ctx).saveSchemaModel(schemaModel)
                    LanguagePreferences(ctx).apply {
                        saveLanguage(languageModel)
                        setFirstTimeDone(isFirstTimeDone)
                        setLanguageChanged(isLangChanged)
                    }
                    userModel?.let { userShared.saveUser(userModel) }
                    customer?.let { userShared.saveLoginModel(customer) }
                    ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx),
                        Context.MODE_PRIVATE
                    ).edit().putString("current_currency", code).apply()
                    ctx.getSharedPreferences(
                        AppUtils.getPreferencesName(ctx),
                        Context.MODE_PRIVATE
                    ).edit().putString("current_symbol", symbol).apply()

                }
                // Uses the activity-level nav host, so the move to the splash screen happens
                // outside this fragment's own navigation.
                navigateTo(
                    R.id.action_ralbeZaFragment_to_splashFragment,
                    globalId = R.id.nav_host_activity
                )
            }
        }
        3 -> fragment.openAboutLink(it as StoreAbout)
        else -> fragment.openAboutLink(it as StoreAbout)
    }
}
