/*
 * Reads the notify_model parcelable from the sheet fragment's arguments on every call. It uses the
 * class-typed lookup on Android 13 and later and the older untyped lookup below that.
 */
package notifyme

import android.os.Build
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.Product

class AvailabilityNotifyProvider(private val fragment: NotifyMeSheetFragment) :
    Function0<Product.AvailabilityNotify> {
    override fun invoke(): Product.AvailabilityNotify {
        return fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("notify_model", Product.AvailabilityNotify::class.java)
            else
                it.getParcelable<Product.AvailabilityNotify>("notify_model")
        } ?: Product.AvailabilityNotify()
    }
}
