/*
 * Fixed constants the settings code compares against; TYPE_PAGE is read once, when Global first
 * loads.
 */
package com.elmerio.features.store.settings

import com.elmerio.models.StoreAbout

/** Settings constants: the store-about type that opens in the app as a page. */
object Global {
    val TYPE_PAGE = StoreAbout.ContactType.Pages
    const val LOGIN_LINKS = "login_links"
}

/** Id of the settings user-menu entry that opens the saved addresses. */
const val MyAddresses = "my_addresses"
