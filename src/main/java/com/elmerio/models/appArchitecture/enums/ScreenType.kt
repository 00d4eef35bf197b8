package com.elmerio.models.appArchitecture.enums

import com.google.gson.annotations.SerializedName

/** A screen a tab-bar tab opens. The upper-case names are aliases some callers use. */
enum class ScreenType {
    @SerializedName("home") Home,
    @SerializedName("categories") Category,
    @SerializedName("cart") Cart,
    @SerializedName("wishlist") Wishlist,
    @SerializedName("settings") Settings,
    @SerializedName("orders") Orders,
    @SerializedName("notifications") Notification,
    @SerializedName("blogs") Blogs;

    companion object {
        @JvmField val HOME = Home
        @JvmField val CATEGORIES = Category
        @JvmField val CART = Cart
        @JvmField val WISHLIST = Wishlist
        @JvmField val SETTINGS = Settings
        @JvmField val ORDERS = Orders
        @JvmField val NOTIFICATIONS = Notification
    }
}
