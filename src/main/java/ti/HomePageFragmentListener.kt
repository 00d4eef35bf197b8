/*
 * Routes two callbacks into the home page fragment: a fragment result that carries an AdsAction
 * under child_cation, and a pull-to-refresh, whose interface is imported under the alias
 * ResultListener.
 */
package ti

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.homePage.HomePageFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ResultListener
import app.actions.AdsAction

class HomePageFragmentListener(private val fragment: HomePageFragment) : ResultListener, FragmentResultListener
{
    override fun onFragmentResult(requestKey: String, bundle: Bundle)
    {
        // API 33 and newer read the parcelable through a separate helper
        val action = (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("child_cation", AdsAction::class.java)
        else bundle.getParcelable<Parcelable>("child_cation")) as AdsAction?
        if (action != null)
        {
            // requestKey is ignored, so any result whose bundle holds the action reaches onAction;
            // a bundle without it is dropped.
            fragment.onAction(action)
        }
    }

    override fun onRefresh()
    {
        fragment.viewModel.loadHomePage(true)
    }

}
