/*
 * Each one-second tick re-reads the fragment's binding, disables the three resend buttons and
 * writes the remaining seconds. A null binding makes ticks and finish do nothing.
 */
package timer

import android.os.CountDownTimer
import com.elmerio.features.authentication.verification.VerificationFragment

/**
 * Blocks the resend buttons for a minute, showing "[resendAfter] N" on each, then restores their
 * titles.
 */
class ResendCountDownTimer(
    private val fragment: VerificationFragment,
    private val resendAfter: String?,
) : CountDownTimer(60_000L, 1_000L) {

    private val buttons get() = fragment.binding?.let { listOf(it.resendViaEmail, it.resendViaVoice, it.resendViaSms) }.orEmpty()
    /**
     * Captured when the timer is built, so it must be built while the buttons show their real
     * titles. With no binding then, finish sets null titles.
     */
    private val titles = buttons.map { it.title }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        buttons.forEach {
            it.isEnabled = false
            it.title = "${resendAfter ?: ""} $seconds"
        }
    }

    override fun onFinish() {
        buttons.forEachIndexed { index, button ->
            button.isEnabled = true
            button.title = titles.getOrNull(index)
        }
    }
}
