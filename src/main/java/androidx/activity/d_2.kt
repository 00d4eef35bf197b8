/*
 * Supplies a Bundle on demand by switching on kind, casting the stored source to the type that
 * kind expects, and reading a Bundle from it.
 */
package androidx.activity

import android.os.Bundle
import androidx.fragment.app.c0_2
import androidx.fragment.app.x0_2
import androidx.navigation.f0_2
import androidx.navigation.fragment.NavHostFragment
import app.bundle.BundleHelper
import state.BundleProvider

/**
 * kind must match the runtime type of source; a mismatch is not caught here and throws
 * ClassCastException when provideBundle runs.
 */
class d_2(private val source: Any, private val kind: Int) : BundleProvider {
    override fun provideBundle(): Bundle {
        return when (kind) {
            0 -> m_2.a(source as m_2)
            1 -> c0_2.f(source as c0_2)
            2 -> (source as x0_2).Z()
            // A null result becomes Bundle.EMPTY, so this branch never returns null.
            3 -> (source as f0_2).y() ?: Bundle.EMPTY
            else -> {
                val f = (source as NavHostFragment).f
                // A graph id of zero counts as unset and gives an empty Bundle. Any kind outside 0
                // to 3 lands in this branch.
                if (f != 0) BundleHelper.bundleOf("android-support-nav:fragment:graphId" to f)
                else Bundle.EMPTY
            }
        }
    }
}
