/*
 * Base parcelable for order-screen actions, holding an action enum, an icon, a title and an
 * optional subtitle. Subclasses override the parcel layout with their own fields.
 */
package app.orders

import android.os.Parcel
import app.actions.AdsAction
import cart.state.ResultCreator

open class OrderActionBase(
    val action: OrderAction = OrderAction.NoAction,
    val icon: String = "",
    val title: String = "",
    val subtitle: String? = null
) : AdsAction() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by name, so renaming a constant changes what is stored.
        parcel.writeString(action.name)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ResultCreator<OrderActionBase>(21)
    }
}
