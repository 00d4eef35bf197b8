/*
 * Hosts the store screen: a bottom navigation bar whose tabs each own a NavHostFragment, built
 * from the app's tab bar settings and the language words. onCreate registers fragment result
 * listeners that switch tabs or reload the cart through loadCart, which either generates a cart or
 * fetches a known one through the view model. setupView either shows the maintenance stub and
 * stops, or builds the menu, reuses or creates one NavHostFragment per distinct graph, attaches
 * only the selected one, and wires selection, reselection and back stack listeners. Those
 * listeners share local state: the tag of the shown host and a LiveData holding its NavController.
 */
package com.elmerio.features.ralbeZaFragment

import app.actions.AdsAction
import app.ralbeza.handleAction as dispatchStoreAction
import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.app.cardial.R
import com.google.android.material.navigation.NavigationBarView
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.TabBar
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.models.appArchitecture.enums.getFont
import app.config.AppConfig
import app.routing.AppLinksConstants
import app.routing.AppLinksConstants.ACTION_APPLIED
import app.routing.AppLinksConstants.ACTION_RESULT
import app.routing.AppLinksConstants.DEEP_LINKING_DATA
import app.routing.DeepLinkingData
import app.events.NavigateFromDeepLinking
import app.events.RefreshUser
import app.ralbeza.HostNavAction
import app.startup.PermissionsAction
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentHostStoreBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.CartPreferences
import app.prefs.SessionStore
import span.TextFontStyleSpan
import ui.FontStyle
import ui.resizeVectorDrawable
import app.extensions.dp

@AndroidEntryPoint
class RalbeZaFragment : Hilt_RalbeZaFragment<FragmentHostStoreBinding, RalbeZaViewModel>() {
    /**
     * Scoped to this fragment by viewModels; cart loading and product search go through it and its
     * repositories.
     */
    override val viewModel by viewModels<RalbeZaViewModel>()

    @Inject
    lateinit var appSetting: AppSetting

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: SessionStore

    @Inject
    lateinit var cartShared: CartPreferences

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered as a field because registerForActivityResult must run before the fragment is
     * created. A grant opens the QR scanner; a denial shows an alert whose OK opens this app's
     * system settings page.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            navigate(RalbeZaFragmentDirections.actionToQRScannerFragment())
        } else {
            PopupManager.showOkAlertPopup(requireContext(), title = languageWords.cameraPermissionDenied) {
                // The package scheme with this app's package name points the settings screen at
                // this app.
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager so results set outside this fragment's
        // children reach it; passing this as owner removes the listener when the fragment is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("login_actions", this) { _, bundle ->
            // A plain login (no action applied) reloads the cart, which assigns the guest cart to the customer.
            (bundle.getString(ACTION_APPLIED) ?: "").let {
                // Only a false from isLoggedIn stops here, and then the badge is not cleared
                // either.
                if (userShared.isLoggedIn() == false) return@let

                // Wishlist and cart switch to that tab; setting selectedItemId runs the selection
                // listener from setupView. Any other value, or none, forces a cart reload.
                when (it) {
                    AppLinksConstants.ACTION_WISHLIST -> binding?.bottomNavigation?.selectedItemId = R.id.nav_wishlist
                    AppLinksConstants.ACTION_CART -> binding?.bottomNavigation?.selectedItemId = R.id.nav_cart
                    else -> loadCart(forceLoadCart = true)
                }

                // Runs in every logged-in case; getOrCreateBadge makes the badge if the cart tab
                // has none yet.
                binding?.bottomNavigation?.getOrCreateBadge(R.id.nav_cart)?.clearNumber()
            }
        }

        // Any result under this key, whatever its bundle holds, clears the badge and forces a
        // reload of the saved cart, or generates a new cart when none is saved.
        requireActivity().supportFragmentManager.setFragmentResultListener("generate_new_cart", this) { _, _ ->
            binding?.bottomNavigation?.getOrCreateBadge(R.id.nav_cart)?.clearNumber()

            loadCart(forceLoadCart = true)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("deep_linking", this) { _, bundle ->
            val deepLinkingData = bundle.getParcelable<DeepLinkingData>(DEEP_LINKING_DATA)
            if (deepLinkingData == null) {
                // Without deep link data the cart loads without forcing.
                loadCart()
            } else {
                // The returned value is used as a menu item id; null leaves the current tab
                // selected.
                deepLinkingData.getIndexOfSelectedItem()?.let { binding?.bottomNavigation?.setSelectedItemId(it) }
                // A link to a screen (a product, category, page, rating...) opens it in the shown tab; on a cold start
                // this result comes as the host starts, before nav_host_store carries its tab's controller (set in a
                // post the same start queues), hence the second post.
                deepLinkingData.deepLinking?.let { link ->
                    binding?.navHostStore?.post { binding?.navHostStore?.post { handleAction(NavigateFromDeepLinking(link)) } }
                }
            }
        }

        // A bundle may carry both an action and an ACTION_RESULT; the action is handled first,
        // then the tab switch.
        childFragmentManager.setFragmentResultListener("action", this) { _, bundle ->
            // The tabs' screens send their title, ads and cart actions up under the same key.
            bundle.getParcelable<AdsAction>("action")?.let(::handleAction)
            bundle.getString(ACTION_RESULT)?.let {
                // Only wishlist and cart switch tabs; any other result is ignored.
                when (it) {
                    AppLinksConstants.ACTION_WISHLIST -> binding?.bottomNavigation?.setSelectedItemId(R.id.nav_wishlist)
                    AppLinksConstants.ACTION_CART -> binding?.bottomNavigation?.setSelectedItemId(R.id.nav_cart)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = FragmentHostStoreBinding.inflate(inflater, container, false)

    /**
     * Every action from this host, its listeners and its children goes to the store action
     * dispatcher with this fragment as the target.
     */
    override fun handleAction(action: AdsAction) {
        dispatchStoreAction(action, this)
    }

    /**
     * With neither a passed id nor a saved cart it generates one and ignores the other arguments;
     * otherwise it fetches cartId, or the saved id when none is passed. Example: forceLoadCart =
     * true with saved id 42 fetches cart 42 forced; with nothing saved it generates a cart. The
     * view model parses the id via toString().toLong(), so it must read as a Long.
     */
    fun loadCart(cartId: Any? = null, forceLoadCart: Boolean = false, query: String? = null, getData: Boolean = false) {
        val savedCartId = cartShared.getCart()?.cartId

        if (savedCartId == null && cartId == null) {
            viewModel.loadCart()
        } else {
            // an explicitly passed cart id wins over the saved one
            val id = cartId ?: savedCartId
            // Always non-null in this branch; the check lets the compiler treat id as non-null.
            if (id != null) {
                viewModel.loadCart(id, forceLoadCart, query, getData)
            }
        }
    }

    fun showBarCodeSearch() = HostNavAction(this, 1).invoke()

    /**
     * Runs the same selection listener as a tap, but only has effect when the tab bar configured a
     * settings tab.
     */
    fun openMenu() {
        binding?.bottomNavigation?.selectedItemId = R.id.nav_settings
    }

    /** Loads the first page of products matching [keyword] into the header search list. */
    fun searchProducts(keyword: String) {
        // Only success is handled: the products, or an empty list when they are null, go out as a
        // SearchProducts action.
        viewModel.launchRequest(viewModel.productsRepository.searchProducts(keyword, null, 1), onSuccess = {
            handleAction(app.events.SearchProducts(it.products ?: arrayListOf()))
        })
    }

    /**
     * Opens the products category screen for the keyword inside nav_host_store, beyond the header
     * list's first page.
     */
    fun loadMoreProducts(keyword: String) = navigateTo(
        R.id.action_global_productsCategoryFragment,
        selriVik.ProductsCategoryArguments(searchKeyword = keyword, languageWords = languageWords),
        R.id.nav_host_store
    )

    fun onCategoryTabSelected(category: com.elmerio.models.StoreCategory, position: Int) {
        // The first tab stands for the home page itself.
        if (position == 0) return
        // Other positions open the products category screen titled with the category, its id as
        // text, or null when it has none.
        navigateTo(
            R.id.action_global_productsCategoryFragment,
            selriVik.ProductsCategoryArguments(title = category.name, itemId = category.id?.toString(), languageWords = languageWords),
            R.id.nav_host_store
        )
    }

    override fun setupView() {
        // As the store host starts it asks for the notification permission and refreshes a signed-in customer.
        sendActionToActivity(PermissionsAction)
        handleAction(RefreshUser)
        // store is under maintenance or unavailable
        if (appSetting.storeStatus != AppSetting.MaintenanceType.Active || appSetting.availability != true) {
            // Preview builds skip the maintenance screen and build the tabs as usual.
            if (!AppConfig.IS_PREVIEW) {
                binding?.toolbar?.isVisible = false // hide toolbar when maintenance
                // The inflate listener is set before inflating so it sees the new view; the
                // isInflated check keeps the stub from being inflated twice.
                binding?.maintenanceStub?.let { stub ->
                    stub.setOnInflateListener(app.events.MaintenanceInflateListener())
                    if (!stub.isInflated) {
                        stub.viewStub?.inflate()
                    }
                }
                // Returning here leaves the bar without tabs, and no NavHostFragment is created.
                return
            }
        }

        binding?.bottomNavigation?.let {
            // nav ids
            val navIds = arrayListOf<Int>()
            // The localized tabs are the base list; tabs from appData whose type it lacks are
            // appended, so the selection listener can find any configured tab's icon by type.
            val savedTabTabs = languageWords.mobileApp.tabs ?: arrayListOf()

            appData.tabBar?.tabs?.forEach { tab ->
                if (savedTabTabs.none { it.type == tab.type }) {
                    savedTabTabs.add(tab)
                }
            }

            // update colors
            val selectedColor = appData.tabBar?.selectedTabColor ?: Color.BLACK.toLong()
            val unselectedColor = appData.tabBar?.unselectedTabColor ?: Color.WHITE.toLong()

            // One span carries the tab bar font for every label.
            val typeface = it.context.getFont(FontStyle.TAB_BAR)
            val textStyleSpan = TextFontStyleSpan(typeface)

            binding?.tabsBackground?.setBackgroundColor(appData.tabBar?.bg?.toInt() ?: Color.WHITE)

            // 16dp icons for the Default design, 20dp for any other design, including a missing
            // tab bar.
            val itemIconSize = if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Default) 16f.dp else 20f.dp

            // menu id of the first tab, selected once the tabs are set up
            var firstItemId = 0

            // Nulls are dropped before indexing, so index counts only real tabs; an unsupported
            // tab still uses up its index, and if it is the first one, firstItemId stays 0.
            appData.tabBar?.tabs?.filterNotNull()?.forEachIndexed { index, tab ->

                val search = languageWords.mobileApp.tabs?.firstOrNull {
                    it.type == tab.type
                }

                // Only the Default design shows labels, always visible; other designs add items
                // with a null title.
                val title = if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Default) {
                    it.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
                    val title = search?.text ?: tab.text
                    SpannableStringBuilder(title).apply {
                        setSpan(textStyleSpan, 0, length, 0)
                    }
                } else {
                    null
                }

                // Each supported type adds its graph to navIds and a menu item with the matching
                // id; every item has order 0, so items appear in tab order.
                val item = when (tab.type) {
                    ScreenType.HOME -> {
                        navIds.add(R.navigation.nav_home_page)
                        it.menu.add(0, R.id.nav_home_page, 0, title)
                    }

                    ScreenType.CATEGORIES -> {
                        navIds.add(R.navigation.nav_categories)
                        it.menu.add(0, R.id.nav_categories, 0, title)
                    }

                    ScreenType.CART -> {
                        navIds.add(R.navigation.nav_cart)
                        it.menu.add(0, R.id.nav_cart, 0, title)
                    }

                    ScreenType.WISHLIST -> {
                        navIds.add(R.navigation.nav_wishlist)
                        it.menu.add(0, R.id.nav_wishlist, 0, title)
                    }

                    ScreenType.SETTINGS -> {
                        navIds.add(R.navigation.nav_settings)
                        it.menu.add(0, R.id.nav_settings, 0, title)
                    }

                    ScreenType.ORDERS -> {
                        navIds.add(R.navigation.nav_orders)
                        it.menu.add(0, R.id.nav_orders, 0, title)
                    }

                    ScreenType.NOTIFICATIONS -> {
                        navIds.add(R.navigation.nav_notifications)
                        it.menu.add(0, R.id.nav_notifications, 0, title)
                    }

                    else -> {
                        // unsupported tab: skip it and keep setting up the others
                        return@forEachIndexed
                    }
                }

                // item.itemId is the nav id just added, so this records the first tab when it is
                // supported.
                if (index == 0) {
                    firstItemId = item.itemId
                }

                // update icons
                item.let { menuItem ->
                    menuItem.setTitleCondensed(
                        search?.type?.name ?: search?.text ?: ""
                    )
                    // Only the first tab starts in the selected color, except under the Background
                    // design, where the chosen icon takes the unselected color, as in the
                    // selection listener.
                    val iconColor = if (index == 0) {
                        if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Background) unselectedColor else selectedColor
                    } else unselectedColor

                    // Each icon is redrawn at itemIconSize in its chosen color.
                    menuItem.icon = resizeVectorDrawable(it.context, tab.icon?.toInt() ?: 0, iconColor, itemIconSize)
                }

                // update colors
                val colors = intArrayOf(
                    selectedColor.toInt(),
                    unselectedColor.toInt(),
                )

                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                )

                val colorStateList = ColorStateList(states, colors)

                val states2 = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                )

                val colors2 = intArrayOf(
                    selectedColor.toInt(),
                    unselectedColor.toInt(),
                )

                val iconsColorStateList = ColorStateList(states2, colors2)

                binding?.bottomNavigation?.itemTextColor = colorStateList
                binding?.bottomNavigation?.itemIconTintList = iconsColorStateList
            }

            // store current selected item
            val selectedItemTag = SparseArray<String>()
            // Shared by the listeners below: it holds the shown tab's controller and feeds the
            // observer that sets the view's nav controller.
            val navController = MutableLiveData<NavController>()
            // The first host's graph id; the back stack listener returns the bar to it.
            var firstFragmentGraphId = 0

            // create a NavHostFragment for each tab
            navIds.distinct().forEachIndexed { index, itemId ->

                val tag = "bottomNavigation#$index"
                // A host already under its index tag is reused, as when the child manager kept it
                // across a view recreation; otherwise a new one is added with commitNow, so its
                // navController and graph can be read on the next line.
                val currentFragment = childFragmentManager.findFragmentByTag(tag) as NavHostFragment? ?: run {
                    val navHostFragment = NavHostFragment.create(itemId)
                    childFragmentManager.beginTransaction()
                        .add(R.id.nav_host_store, navHostFragment, tag).commitNow()
                    navHostFragment
                }

                // This graph id keys selectedItemTag and is compared with menu item ids, so
                // matching works only where a graph's id equals its tab's menu item id.
                val itemId = currentFragment.navController.graph.id

                if (index == 0) {
                    firstFragmentGraphId = itemId
                }

                selectedItemTag.put(itemId, tag)

                // Only the host matching the bar's current selection is attached and publishes its
                // controller; every other host is detached, so only one tab's views exist.
                if (it.selectedItemId == itemId) {
                    navController.value = currentFragment.navController

                    childFragmentManager.beginTransaction().apply {
                        attach(currentFragment)

                        if (index == 0) {
                            // The primary navigation fragment is the one whose back stack the
                            // system back press pops.
                            setPrimaryNavigationFragment(currentFragment)
                        }

                        commit()
                    }
                } else {
                    childFragmentManager.beginTransaction().apply {
                        detach(currentFragment)

                        commit()
                    }
                }
            }

            // selectedItemTagId follows the shown host's tag across selections; isOnFirstFragment
            // tells the back stack listener whether the first tab is showing.
            var selectedItemTagId = selectedItemTag.get(it.selectedItemId)
            val firstFragmentTag = selectedItemTag.get(firstFragmentGraphId)
            var isOnFirstFragment = selectedItemTagId == firstFragmentTag

            // A tap on another tab detaches the shown host and attaches the new one as primary in
            // one transaction, then updates the shared state. An unknown host or the same tag
            // leaves the hosts as they are, but icons are recolored either way, and returning true
            // lets the bar mark the item selected.
            it.setOnItemSelectedListener { item ->
                val newlySelectedItemTag = selectedItemTag.get(item.itemId)
                val selectedFragment =
                    childFragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment?

                if (selectedFragment != null && newlySelectedItemTag != selectedItemTagId) {
                    childFragmentManager.beginTransaction().apply {
                        selectedItemTagId?.let { tag ->
                            childFragmentManager.findFragmentByTag(tag)?.let { fragment ->
                                detach(fragment)
                            }
                        }
                        attach(selectedFragment)
                        setPrimaryNavigationFragment(selectedFragment)

                        commit()
                    }

                    selectedItemTagId = newlySelectedItemTag
                    isOnFirstFragment = newlySelectedItemTag == firstFragmentTag
                    navController.value = selectedFragment.navController
                }

                it.menu.forEach { menuItem ->
                    val iconColor = if (menuItem.itemId == item.itemId) {
                        // The tapped item gets the selected color, or the unselected one under the
                        // Background design; all others get the unselected color.
                        if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Background) unselectedColor else selectedColor
                    } else unselectedColor

                    // The icon source is found by matching the condensed title set at setup
                    // against tab type names.
                    val tab = savedTabTabs.firstOrNull { tab -> tab.type?.name == menuItem.titleCondensed }
                    menuItem.icon = resizeVectorDrawable(it.context, tab?.icon?.toInt() ?: 0, iconColor, itemIconSize)
                }

                true
            }

            val fragmentManager = childFragmentManager
            // Reselecting the shown tab pops its host back to the graph's start destination,
            // keeping that screen; already on the start screen, nothing happens.
            it.setOnItemReselectedListener { item ->
                (fragmentManager.findFragmentByTag(selectedItemTag.get(item.itemId)) as NavHostFragment?)?.navController?.let { navigator ->
                    if (navigator.currentDestination?.id != navigator.graph.startDestinationId) {
                        navigator.popBackStack(navigator.graph.startDestinationId, false)
                    }
                }
            }

            childFragmentManager.addOnBackStackChangedListener {
                // When the child back stack empties while another tab shows, selecting the first
                // graph runs the selection listener and switches back.
                if (!isOnFirstFragment && childFragmentManager.backStackEntryCount == 0) {
                    it.selectedItemId = firstFragmentGraphId
                }

                // On the first tab the shared controller is set again to the first host's.
                if (isOnFirstFragment) {
                    (childFragmentManager.findFragmentByTag(firstFragmentTag) as NavHostFragment?)?.let { firstFragment ->
                        navController.value = firstFragment.navController
                    }
                }
            }

            navController.observe(this@RalbeZaFragment) { }
            // nav_host_store carries the shown tab's controller once its host's transactions have run (the hosts
            // attach and detach there), so the hosts' views can be destroyed when the store screen is left.
            navController.observe(this@RalbeZaFragment) { controller ->
                binding?.navHostStore?.let { container -> container.post { androidx.navigation.Navigation.setViewNavController(container, controller) } }
            }

            // Set last so the selection listener runs with all state ready and shows the first
            // tab; if firstItemId stayed 0, no item matches.
            it.selectedItemId = firstItemId

            // The background view is told the final number of menu items.
            binding?.tabsBackground?.setTabsSize(it.menu.size())
        }

        // handle app bar
        appData.appBar?.let {
            // App bar colors default to white when missing; the cart text takes the icons color.
            binding?.header?.setBackgroundColor(it.bg?.toInt() ?: Color.WHITE)
            binding?.appbarContainer?.setBackgroundColor(it.bg?.toInt() ?: Color.WHITE)
            binding?.cartText?.setTextColor(it.iconsColor?.toInt() ?: Color.WHITE)
        }

        lifecycleScope.launch { }
    }
}
