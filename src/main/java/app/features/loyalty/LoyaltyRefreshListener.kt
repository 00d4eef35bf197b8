/*
 * One object serves as both a fragment result listener and a swipe-refresh listener, and both
 * callbacks make the fragment's view model load the loyalty program again.
 */
package app.features.loyalty

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment

/** Reloads the loyalty program on a fragment result or a swipe refresh. */
class LoyaltyRefreshListener(@JvmField val fragment: LoyaltyProgramFragment) :
    FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The request key and bundle are ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val i = LoyaltyProgramFragment.DEFAULT_ID
        fragment.viewModel.loadLoyaltyProgram()
    }

    override fun onRefresh() {
        val i = LoyaltyProgramFragment.DEFAULT_ID
        fragment.viewModel.loadLoyaltyProgram()
    }
}
