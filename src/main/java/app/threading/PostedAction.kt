package app.threading

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment

/** Posted action holding a captured owner and a timestamp; kind selects what runs. */
class PostedAction(
    @JvmField val owner: Any,
    @JvmField val timestamp: Long,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
                val fragment = owner as PaymentSheetFragment
                val i = PaymentSheetFragment.DEFAULT_FLAGS
                // onResult may be null. The sheet is dismissed either way, after any callback has
                // run.
                fragment.onResult?.invoke(timestamp.toString())
                fragment.dismiss()
            }
        }
    }
}
