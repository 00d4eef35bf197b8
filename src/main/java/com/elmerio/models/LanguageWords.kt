/*
 * Holds the store's translated words parsed from the language JSON. Most groups are string maps
 * keyed by word; a few fixed fields hold common buttons and messages. Every group defaults to an
 * empty map or object, so a group absent from the JSON keeps its default, and lookups in it return
 * null instead of failing on the group. getLang checks the products page words before the app's
 * own strings. Example: a key in pages.products wins even if mobile_app.strings also has it, and a
 * key in neither gives null. Every class is Serializable, so the whole set can travel as one
 * serialised object.
 */
package com.elmerio.models

import com.elmerio.models.appArchitecture.TabBar
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The store's translated words, grouped as the language file is. */
data class LanguageWords(
    val pages: PagesWords = PagesWords(),
    val common: Common = Common(),
    @SerializedName("mobile_app") val mobileApp: MobileApp = MobileApp(),
    val blocks: Blocks = Blocks(),
    val general: General = General(),
    @SerializedName("error_messages") val errorMessages: ErrorMessages = ErrorMessages(),
    @SerializedName("home_section") val homeSection: HomeSection = HomeSection(),
    @SerializedName("camera_permission_denied") val cameraPermissionDenied: String? = null
) : Serializable {

    /** Words of one group, by key. */
    class ElmerioHashMap : HashMap<String, String>()

    /**
     * Holds words for each store page. The keys come from the language file, not from code here.
     */
    data class PagesWords(
        val orders: ElmerioHashMap = ElmerioHashMap(),
        val cart: ElmerioHashMap = ElmerioHashMap(),
        val checkout: ElmerioHashMap = ElmerioHashMap(),
        val products: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("loyalty_program") val loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        val profile: ElmerioHashMap = ElmerioHashMap(),
        val rating: ElmerioHashMap = ElmerioHashMap(),
        val notifications: ElmerioHashMap = ElmerioHashMap(),
        val offer: ElmerioHashMap = ElmerioHashMap(),
        val customers: ElmerioHashMap = ElmerioHashMap(),
        val categories: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("blog_articles") val blogArticles: ElmerioHashMap = ElmerioHashMap()
    ) : Serializable

    /**
     * Holds shared titles, element labels, errors and messages, each one a keyed map.
     */
    data class Common(
        val titles: ElmerioHashMap = ElmerioHashMap(),
        val elements: ElmerioHashMap = ElmerioHashMap(),
        val errors: ElmerioHashMap = ElmerioHashMap(),
        val messages: ElmerioHashMap = ElmerioHashMap()
    ) : Serializable

    data class Blocks(
        val home: ElmerioHashMap = ElmerioHashMap(),
        val header: ElmerioHashMap = ElmerioHashMap(),
        val footer: ElmerioHashMap = ElmerioHashMap(),
        val comments: ElmerioHashMap = ElmerioHashMap(),
        val products: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("buy_as_gift") val buyAsGift: ElmerioHashMap = ElmerioHashMap()
    ) : Serializable

    /**
     * tabs has no default list, so it is null when the JSON leaves it out, unlike the map groups.
     */
    data class MobileApp(
        val strings: ElmerioHashMap = ElmerioHashMap(),
        val tabs: ArrayList<TabBar.Tab>? = null,
        val sections: Sections = Sections(),
        @SerializedName("custom_item") val customItem: CustomItem = CustomItem()
    ) : Serializable

    /**
     * Holds fixed button and prompt labels; each one is null when its key is absent.
     */
    data class Sections(
        val yes: String? = null,
        val no: String? = null,
        val ok: String? = null,
        val done: String? = null,
        val cancel: String? = null,
        @SerializedName("cof_button") val cofButton: String? = null,
        @SerializedName("select_language") val selectLanguage: String? = null
    ) : Serializable

    data class CustomItem(@SerializedName("fix_vat_number") val fixVatNumber: String? = null) : Serializable

    /**
     * Holds ok and cancel labels again, separate from the ones in Sections.
     */
    data class General(
        val ok: String? = null,
        val cancel: String? = null
    ) : Serializable

    data class ErrorMessages(val permission: String? = null) : Serializable

    data class HomeSection(val products: String? = null) : Serializable

    /** A product-page word, else one of the app's own strings. */
    fun getLang(key: String): String? = pages.products[key] ?: mobileApp.strings[key]
}
