/*
 * On click, copies the order id to the clipboard and shows a success message: the localized
 * copy_to_clipboard word followed by the id.
 */
package app.orders

import android.view.View
import app.messages.MessageType
import app.core.ClipboardUtils
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import java.util.Locale

class OrderIdCopyListener(private val fragment: OrderDetailsFragment, private val orderId: Long) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClipboardUtils.copyText(fragment.requireContext(), orderId.toString())
        // Locale.ENGLISH fixes how %d formats the id, whatever the device locale.
        val copied = String.format(
            Locale.ENGLISH,
            "%s %d",
            fragment.getLanguageWords().mobileApp.strings.get("copy_to_clipboard"),
            orderId
        )
        app.messages.showMessage(fragment.requireContext(), copied, MessageType.SUCCESS)
    }
}
