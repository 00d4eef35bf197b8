/*
 * Acts as both the swipe-to-refresh listener, imported under the alias ResultListener, and a
 * fragment result listener. A fragment result reloads the login state into the adapter, reloads
 * user data and redraws every row; a pull to refresh reloads the store about entries and the user
 * data.
 */
package vk

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.settings.SettingsFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ResultListener

class SettingsResultListener(val fragment: SettingsFragment) : ResultListener, FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        fragment.adapter.loginState = fragment.userShared.getLoginState()
        fragment.createViewModel().getUserData(true)
        fragment.adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        fragment.createViewModel().getStoreAbout(true)
        fragment.createViewModel().getUserData(true)
    }
}
