/*
 * Runs a settings screen that shows store-about rows, the user, languages and currencies through
 * one ProfileSectionsAdapter. Each adapter callback leads to an options sheet, a dialog, a URL, a
 * navigation or a SettingsViewModel call. The view model replies through onAction: store-about
 * lists refill the adapter, user data updates it, and a language-change success calls logout and
 * then restarts at the splash screen. Languages and currencies are read from SchemaCache in
 * onFirstViewCreated, while onViewCreated asks the view model for store-about and user data each
 * time the view is created. Options sheets read storeAbouts, so they list nothing until a
 * store-about result has arrived.
 */
package com.elmerio.features.store.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bindings.FragmentSettingsBinding
import com.app.cardial.R
import com.google.gson.Gson
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoginModel
import com.elmerio.models.PaymentMethodModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prefs.CartPreferences
import app.prefs.CategoriesPreferences
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.PaymentMethodStore
import app.prefs.SchemaCache
import app.prefs.SessionStore
import app.sync.SyncHolder
import app.analytics.AnalyticsLogger
import app.util.AppUtils
import app.core.ViewUtils
import app.profile.ui.ProfileSectionsAdapter
import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import vk.GetStoreAboutSuccess
import vk.GetUserDataSuccess
import vk.OnGetLanguageSuccess
import vk.SettingsContactHandler
import vk.SettingsMenuHandler
import vk.SettingsResultListener
import vk.SettingsSheetAction

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val viewModel: SettingsViewModel by viewModels()

    override fun createViewModel() = viewModel

    @Inject
    lateinit var userShared: SessionStore

    val adapter = ProfileSectionsAdapter()

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var schemaShared: SchemaCache

    /**
     * Holds the latest store-about list from GetStoreAboutSuccess. showOptionsSheet searches it by
     * type; it stays empty until the first result arrives.
     */
    private var storeAbouts = arrayListOf<StoreAbout>()

    /**
     * Filled only in onFirstViewCreated from the cached languages, with an empty list when the
     * cache has no supported entries.
     */
    private var supportedSchemas = arrayListOf<SchemaModel.Supported>()

    private var schemaItems = arrayListOf<Currency>()

    /** The store's languages and currencies, as the settings sheets list them. */
    val languageList get() = supportedSchemas
    val currencyList get() = schemaItems

    companion object {

        /**
         * Sits in the companion but takes the fragment, and reaches its private storeAbouts. The
         * sheet gets the items of the first entry whose type equals the tapped entry's type, plus
         * the tapped entry itself. Its two callbacks route the same way: TYPE_PAGE opens an in-app
         * page, and any other type opens the entry's url.
         */
        fun showOptionsSheet(fragment: SettingsFragment, parentStoreAbout: StoreAbout) {
            val subOptionsSheet = SettingsOptionsSheetFragment()
            // An empty list is used if no entry with the same type exists or it has no items,
            // since find returns null and the safe call yields null.
            val options = fragment.storeAbouts.find { it.type == parentStoreAbout.type }?.items ?: arrayListOf()
            subOptionsSheet.arguments = bundleOf(
                "store_about_list" to options,
                "parent_store_about" to parentStoreAbout
            )
            subOptionsSheet.onSubOptionSelected = { subOption, page ->
                if (subOption.type == Global.TYPE_PAGE) {
                    fragment.openPageScreen(subOption)
                } else {
                    ViewUtils.openUrl(fragment.requireContext(), subOption.url)
                }
            }

            subOptionsSheet.onOptionSelected = { option ->
                if (option.type == Global.TYPE_PAGE) {
                    fragment.openPageScreen(option)
                } else {
                    ViewUtils.openUrl(fragment.requireContext(), option.url)
                }
            }
            subOptionsSheet.show(fragment.childFragmentManager, "SettingsOptionsSheetFragment")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers on the activity's fragment manager with this fragment as lifecycle owner. A
        // login result set there reaches SettingsResultListener only while this fragment is at
        // least started, and the listener is removed when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this, SettingsResultListener(this))
    }

    override fun onAction(action: AdsAction) {
        when(action) {
            is LoadingAction -> {
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }

            is GetStoreAboutSuccess -> {
                // Three blank StoreAbout entries go ahead of the received list. For example, 5
                // received entries give aboutItems a size of 8, and onFirstViewCreated computes
                // its positions from that size.
                storeAbouts = action.storeAboutList
                adapter.aboutItems.clear()
                adapter.aboutItems.add(StoreAbout())
                adapter.aboutItems.add(StoreAbout())
                adapter.aboutItems.add(StoreAbout())
                adapter.aboutItems.addAll(action.storeAboutList)
                adapter.notifyDataSetChanged()
            }

            is GetUserDataSuccess -> {
                adapter.user = action.user
                adapter.notifyDataSetChanged()
            }


            is OnGetLanguageSuccess -> {
                //Start the app process with new language
                logout()
                // Runs after logout has cleared and restored the stored values, so the splash
                // screen starts with the new language and the values that were kept.
                navigateTo(R.id.action_ralbeZaFragment_to_splashFragment, null, R.id.nav_host_activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            className = "SettingsFragment",
            screenName = "الحساب"
        )
    }

    override fun onStart() {
        super.onStart()
        // Uses the app's own tab list when it has entries and falls back to the localized tabs
        // when it is empty. If appData.tabBar or its tabs is null, tabBar stays null and the title
        // becomes an empty string, as it does when no tab has the Settings type.
        val tabBar = appData.tabBar?.tabs?.let {
            if (it.isEmpty()) {
                languageWords.mobileApp.tabs
            } else {
                it
            }
        }
        val profileTabName = tabBar?.find { it.type == ScreenType.Settings }?.text ?: ""
        sendActionToParent(SetTitleAction(profileTabName), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls pass false. updateStoreAbout gets false as storeAboutFromNetwork, and user
        // data is requested without the refresh flag, and only for a signed-in user.
        viewModel.updateStoreAbout(false)
        viewModel.updateAuthState(false)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSettingsBinding {
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        adapter.apply {
            // A StoreAbout with a type opens its options sheet; an untyped one opens its url. A
            // LoginModel with a blank token means no session, so it opens sign-in; otherwise it
            // reloads the user. A User row always opens sign-in.
            onHeaderClick = { item ->
                when (item) {
                    is StoreAbout -> {
                        if (item.type != null) {
                            showOptionsSheet(this@SettingsFragment, item)
                        } else {
                            //Open External Browser and go to page
                            ViewUtils.openUrl(requireContext(), item.url)
                        }
                    }
                    is LoginModel -> if (item.token.isNullOrBlank()) {
                        //Open Auth Bottom Sheet
                        openAuthBottomSheet(Global.LOGIN_LINKS)
                    } else {
                        //Update the user info
                        viewModel.updateAuthState(false)
                    }
                    //Open Auth Bottom Sheet
                    is User -> openAuthBottomSheet(Global.LOGIN_LINKS)

                }
            }

            onFooterClick = { item ->
                when (item) {
                    is StoreAbout -> {
                        // An untyped footer row acts only for signed-out users. When a user is
                        // signed in, tapping it does nothing.
                        if (item.type == null) {
                            if (!userShared.isLoggedIn()) {
                                //Open Auth Bottom Sheet
                                openAuthBottomSheet(Global.LOGIN_LINKS)
                            }
                        } else {
                            //Open External Browser and go to page
                            ViewUtils.openUrl(requireContext(), item.url)
                        }
                    }
                    // The logout row hands on the signed-in user (null before the profile arrives).
                    is User, null -> sendActionToActivity(app.startup.LogoutAction)
                }
            }

            onLanguageSelected = { selectedLanguage ->
                languageWords.apply {
                    mobileApp.sections.apply {
                        // The dialog's texts come from the localized section words. Only the
                        // confirm path runs SettingsSheetAction with 2; the selected language is
                        // not passed to it here.
                        setAlertYesNoDialog(
                            message = selectLanguage,
                            cancelText = cancel,
                            cancelEnable = true,
                            cancelListener = { dismiss -> dismiss() },
                            actionText = ok,
                            title = ""
                        ) { dismiss ->
                            SettingsSheetAction(this@SettingsFragment, 2).invoke()
                            dismiss()
                        }
                    }
                }
            }

            onUserItemClick = { userMenu ->
                when (userMenu) {
                    // Only the addresses entry navigates directly; every other menu value goes to
                    // SettingsMenuHandler.
                    MyAddresses -> safeNavigate(action = R.id.action_ralbeZaFragment_to_addressesFragment)
                    else -> SettingsMenuHandler(this@SettingsFragment).invoke(userMenu)
                }
            }

            // Entries are chosen in order. A non-blank url opens a page screen. With a blank url,
            // a non-null error opens onClickUrl. With no error, about, payment-method and section
            // entries open a sheet, and any other entry is handled by its placeholder. For
            // example, a blank-url entry with no error whose placeholder is Phone dials the stored
            // contact phone.
            onItemClick = { storeAbout, error ->
                if (storeAbout.url.isNullOrBlank()) {
                    if (error == null) {
                        if (storeAbout.isAboutSection || storeAbout.isPaymentMethod || storeAbout.isSection) {
                            showOptionsSheet(this@SettingsFragment, storeAbout)
                        } else {
                            when (storeAbout.placeHolder) {
                                ContactPlaceHolder.Phone -> {
                                    // An empty string is passed when the domain info, contact or
                                    // phone is missing. The Email and Location branches fall back
                                    // the same way.
                                    callPhoneNumber(appData.domainInfo?.contact?.phone ?: "")
                                }
                                ContactPlaceHolder.Email -> {
                                    sendEmail(appData.domainInfo?.contact?.email ?: "")
                                }
                                ContactPlaceHolder.Location -> {
                                    showMap(
                                        getString(R.string.app_name),
                                        appData.domainInfo?.about?.location ?: ""
                                    )
                                }
                                // Entries with no placeholder go to SettingsContactHandler
                                // together with the (null) error.
                                null -> SettingsContactHandler(this@SettingsFragment).invoke(storeAbout, error)
                            }
                        }
                    } else {
                        ViewUtils.openUrl(requireContext(), storeAbout.onClickUrl)
                    }
                } else {
                    //Open Page
                    openPageScreen(storeAbout)
                }
            }

            // The dialog is dismissed before SettingsSheetAction with 3 runs, the reverse of the
            // language dialog's order.
            onCurrencySelected = {
                setAlertYesNoDialog(
                    title = it.name,
                    message = languageWords.mobileApp.sections.cofButton,
                    cancelText = languageWords.mobileApp.sections.cancel,
                    cancelEnable = true,
                    actionText = languageWords.mobileApp.sections.done,
                    cancelListener = { dismiss -> dismiss() },
                    actionListener = { dismiss ->
                        dismiss()
                        SettingsSheetAction(this@SettingsFragment, 3).invoke()
                    }
                )
            }

            // Confirming sends the tapped tax to the view model. After the request finishes, the
            // view model reloads user data with the refresh flag set.
            onTaxClick = { tax ->
                setAlertYesNoDialog(
                    title = getString(R.string.app_name),
                    message = languageWords.mobileApp.customItem.fixVatNumber,
                    cancelText = languageWords.mobileApp.sections.no,
                    cancelEnable = true,
                    actionText = languageWords.mobileApp.sections.yes,
                    cancelListener = { dismiss -> dismiss() },
                    actionListener = { dismiss ->
                        dismiss()
                        viewModel.updateTax(tax)
                    }
                )
            }

            onSocialMediaClick = {
                ViewUtils.openUrl(requireContext(), it.url)
            }
        }
    }

    // Pull to refresh
    override fun onFirstViewCreated() {
        // Attaches the adapter and makes pull-to-refresh use the same SettingsResultListener type
        // that receives login results.
        binding?.apply {
            recyclerView.adapter = this@SettingsFragment.adapter
            swipeRefreshLayout.setOnRefreshListener(SettingsResultListener(this@SettingsFragment))
        }

        adapter.isLoggedIn = userShared.isLoggedIn()
        supportedSchemas = schemaShared.getLanguages().supported ?: arrayListOf()
        schemaItems = schemaShared.getCurrencies()

        adapter.languages.clear()
        adapter.languages.addAll(supportedSchemas)
        // The notified positions follow the current aboutItems size. With 8 about items, position
        // 9 is notified after the languages change and position 8 after the currencies change.
        adapter.notifyItemChanged(adapter.aboutItems.size + 1)

        adapter.currencies.clear()
        adapter.currencies.addAll(schemaItems)
        adapter.notifyItemChanged(adapter.aboutItems.size + 0)
    }

    fun logout() {
        // Does nothing once the fragment is detached, because every step needs a context.
        val context = this.context ?: return

        // 1. خزّن الـ cart
        val storedCart = CartPreferences(context).getCart()

        // 2. خزّن الـ intro screen
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val isOpenIntro = prefs.getBoolean("is_open_intro_images", false)

        // 3. خزّن الـ languageWords
        val storedLanguageWords = LanguageWordsPreferences(context).getLanguageWords()

        // 4. خزّن الـ language
        val storedLanguage = LanguagePreferences(context).getLanguage()

        // 5. خزّن الـ isLangChanged
        val prefs2 = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val storedIsLangChanged = prefs2.getBoolean("is_lang_changed", false)

        // 6. خزّن الـ categories
        val storedCategories = SyncHolder(context, 7).loadList(
            StoreCategory::class.java,
            "categories_list"
        )

        // 7. خزّن الـ paymentMethods
        val storedPaymentMethods = SyncHolder(context, 7).loadList(
            PaymentMethodModel::class.java,
            "payment_methods"
        )

        val storedSchemas = SchemaCache(context).getSchemaModel()

        // خزّن الـ currency و symbol
        val currencyPrefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context), Context.MODE_PRIVATE
        )
        // If the currency or symbol is missing, "SAR" is used both as the read default and as the
        // null fallback, so "SAR" is what gets written back.
        val storedCurrency = currencyPrefs.getString("current_currency", "SAR") ?: "SAR"
        val storedSymbol = currencyPrefs.getString("current_symbol", "SAR") ?: "SAR"

        val storedUser = userShared.getUser()
        val storedLoginModel = userShared.getLoginModel()
        // Everything between here and the end of the method puts back the values read above.
        // Moving a read below this call would capture its state after clearAll.
        userShared.clearAll()

        // استرجع الـ cart
        storedCart?.let {
            val prefs3 = context.getSharedPreferences(
                AppUtils.getPreferencesName(context), Context.MODE_PRIVATE
            )
            // The cart is written back only when one was stored, as JSON under "cart" in the app's
            // preferences file.
            prefs3.edit().putString("cart", Gson().toJson(it)).apply()
        }

        // استرجع الـ intro screen
        val prefsEdit = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        prefsEdit.edit().putBoolean("is_open_intro_images", isOpenIntro).apply()

        // استرجع الـ languageWords
        val prefsEdit2 = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        prefsEdit2.edit().putString("language_words_model", Gson().toJson(storedLanguageWords)).apply()

        // استرجع الـ categories
        CategoriesPreferences(context).saveCategories(storedCategories)

        // استرجع الـ paymentMethods
        PaymentMethodStore(context).savePaymentMethods(storedPaymentMethods)

        SchemaCache(context).saveSchemaModel(storedSchemas)

        // استرجع الـ currency و symbol
        val storeCurrencyPrefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        storeCurrencyPrefs.edit().putString("current_currency", storedCurrency).apply()
        val storeSymbolPrefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        storeSymbolPrefs.edit().putString("current_symbol", storedSymbol).apply()

        // استرجع الـ language في الآخر
        val langPrefs = LanguagePreferences(context)
        langPrefs.saveLanguage(storedLanguage)
        // Besides the saved language, first-time setup is marked done, so the flag is written back
        // as true even if it was not set before logout.
        langPrefs.setFirstTimeDone(true)
        langPrefs.setLanguageChanged(storedIsLangChanged)

        // استرجع الـ user
        storedUser?.let { userShared.saveUser(it) }
        storedLoginModel?.let { userShared.saveLoginModel(it) }
    }
}
