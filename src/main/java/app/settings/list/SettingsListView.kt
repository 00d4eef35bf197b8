/*
 * A vertical settings section made of a grey header text above a RecyclerView backed by
 * SettingsListAdapter. setData builds either the personal-profile entries or the general-settings
 * entries, swaps them into the adapter and installs a StoreAboutClickHandler that sends taps to
 * onUserItemClick or argOnItemClick. Login mode reads settings, appData, languageWords and
 * userShared, while general mode reads only languageWords. Whichever of these lateinit fields the
 * chosen mode needs must be assigned before setData, or it throws
 * UninitializedPropertyAccessException.
 */
package app.settings.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.appcompat.content.res.AppCompatResources
import app.core.LayoutSize
import app.prefs.SessionStore
import app.profile.ui.SettingsListAdapter
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import productoptions.OptionsLinearLayout

class SettingsListView(context: Context) : OptionsLinearLayout(context) {
    internal val titleView: ElmerioTextView
    internal val adapter: SettingsListAdapter
    internal val recyclerView: RecyclerView
    /**
     * Supplies the rating flags. It is read whenever login mode builds its list, even for a
     * logged-out user.
     */
    lateinit var settings: AppSetting
    /**
     * When the tab bar or its tab list is null, both the wishlist entry and the notifications
     * entry are added.
     */
    lateinit var appData: AppData
    lateinit var languageWords: LanguageWords
    /**
     * The login state decides whether the profile section gets any entries at all.
     */
    lateinit var userShared: SessionStore
    internal var argOnItemClick: ((StoreAbout, StoreAbout.ContactType?) -> Unit)? = null
    internal var onUserItemClick: ((String) -> Unit)? = null

    /**
     * Builds the profile section. A logged-out user gets an empty item list, and setData then
     * hides both the title and the list. For example, a logged-in user whose tab bar has a
     * Wishlist tab but no Notification tab, with all three rating flags off, gets profile, orders
     * and notifications, which is three entries.
     */
    private fun getLoginList(): StoreAbout {
        val profileList =
            StoreAbout().apply {
                name = languageWords.pages.profile["personal_profile"]
                items =
                    ArrayList<StoreAbout>().apply {
                        // This is read before the login check, so settings must be set even when
                        // the user is logged out.
                        val rating = settings.rating
                        if (userShared.isLoggedIn()) {
                            add(
                                StoreAbout(
                                    -1,
                                    "profile",
                                    languageWords.common.titles["profile"],
                                    61560,
                                ),
                            )
                            add(
                                StoreAbout(
                                    -1,
                                    "orders",
                                    languageWords.common.titles["orders"],
                                    59754,
                                ),
                            )
                            // shown only when the tab bar has no wishlist tab
                            if (appData.tabBar
                                    ?.tabs
                                    ?.find { it.type == ScreenType.Wishlist } == null
                            ) {
                                add(
                                    StoreAbout(
                                        -2,
                                        "wish_list",
                                        languageWords.common.titles["wishlist"],
                                        60577,
                                    ),
                                )
                            }
                            // Any one of the three rating kinds being enabled is enough to add the
                            // rating entry.
                            if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                                add(
                                    StoreAbout(
                                        -3,
                                        "rating",
                                        languageWords.common.titles["rating"],
                                        61352,
                                    ),
                                )
                            }
                            // shown only when the tab bar has no notifications tab
                            if (appData.tabBar
                                    ?.tabs
                                    ?.find { it.type == ScreenType.Notification } == null
                            ) {
                                add(
                                    StoreAbout(
                                        -5,
                                        "notifications",
                                        languageWords.common.titles["notifications"],
                                        59821,
                                    ),
                                )
                            }
                        }
                    }
            }
        return profileList
    }

    /**
     * Builds the fixed four-entry general section no matter what the login state or tab bar is.
     */
    private fun getGeneralSettings(): StoreAbout {
        val generalList =
            StoreAbout().apply {
                name = languageWords.common.elements["general_settings"]
                items =
                    arrayListOf(
                        StoreAbout(
                            -6,
                            "share_app",
                            languageWords.common.elements["share"],
                            61221,
                        ),
                        StoreAbout(
                            -7,
                            "rate_us",
                            languageWords.mobileApp.strings["rate_us"],
                            61352,
                        ),
                        StoreAbout(
                            -8,
                            "contact_us",
                            languageWords.blocks.footer["social"],
                            60993,
                        ),
                        StoreAbout(
                            -9,
                            "intro_pages",
                            languageWords.common.titles["profile_pages"],
                            60918,
                        ),
                    )
            }
        return generalList
    }

    /**
     * Replaces the section's content. For example, with loginMode true and a logged-out user,
     * items is an empty list, so the title and list become GONE, the title text is still set, and
     * the adapter items are cleared and refilled with nothing.
     */
    internal fun setData(loginMode: Boolean) {
        val data = if (loginMode) getLoginList() else getGeneralSettings()
        // A new handler is created on each call so that clicks carry the type of the section
        // currently shown.
        adapter.onItemClick = StoreAboutClickHandler(loginMode, this, data)
        titleView.visibility = if (data.items.isNullOrEmpty()) GONE else VISIBLE
        recyclerView.visibility = if (data.items.isNullOrEmpty()) GONE else VISIBLE
        // A null name leaves whatever title text was there before.
        data.name?.let(titleView::setText)
        data.items?.let {
            adapter.items.apply {
                clear()
                addAll(it)
            }
            // The whole list is replaced, so the full data set is refreshed rather than single
            // item ranges.
            adapter.notifyDataSetChanged()
        }
    }

    init {
        val titleView =
            ElmerioTextView(context, null).apply {
                setTextColor(0xFF8A8A8A.toInt())
                textSize = 16f
                includeFontPadding = false
                textAlignment = TEXT_ALIGNMENT_VIEW_START
                layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.WRAP, gravity = 17)
                val padding = ViewUtils.dp(16f)
                setPadding(padding, ViewUtils.dp(12f), padding, ViewUtils.dp(12f))
            }
        // A local val shadows the property so that it can be configured before the read-only
        // property is assigned.
        this.titleView = titleView
        // RecyclerView rejects changing the stable-ids setting once the adapter has observers, so
        // it is set here, before the adapter is attached below.
        adapter = SettingsListAdapter().apply { setHasStableIds(true) }
        val recyclerView =
            RecyclerView(context).apply {
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                // The qualified reference is needed because, inside this apply block, the bare
                // name adapter means the RecyclerView's own property.
                adapter = this@SettingsListView.adapter
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        // The non-null assertion throws if the divider drawable cannot be loaded.
                        setDrawable(AppCompatResources.getDrawable(context, R.drawable.line_divider_settings)!!)
                    },
                )
                layoutManager = LinearLayoutManager(context)
                layoutParams = ViewUtils.layoutParamsWeighted(LayoutSize.FILL, LayoutSize.WRAP)
            }
        this.recyclerView = recyclerView
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
