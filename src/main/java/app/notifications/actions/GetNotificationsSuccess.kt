/*
 * Wraps a paged stream of Notification items as a parcelable result action.
 * NotificationsViewModelLambda dispatches it, and NotificationsSaveLambda casts it back to feed
 * the adapter.
 */
package app.notifications.actions

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import app.actions.ParcelableBase
import cart.state.ResultCreator
import com.elmerio.models.Notification

data class GetNotificationsSuccess(val notifications: PagingData<Notification>) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The paging stream is written as one value because the action has no other field to
        // serialize.
        out.writeValue(notifications)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ResultCreator<GetNotificationsSuccess>(17) as Parcelable.Creator<GetNotificationsSuccess>
    }
}
