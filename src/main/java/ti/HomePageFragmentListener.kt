package ti

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.d1
import com.elmerio.features.store.homePage.HomePageFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ResultListener
import compat.BundleReader
import app.actions.AdsAction

class HomePageFragmentListener(private val fragment: HomePageFragment) : ResultListener, d1
{
    // If the bundle holds no AdsAction, the result is ignored and the fragment gets no action.
    override fun h(bundle: Bundle, requestKey: String)
    {
        // API 33 and newer read the parcelable through a separate helper
        val action = (if (Build.VERSION.SDK_INT >= 33) BundleReader.readParcelable(bundle)
        else bundle.getParcelable<Parcelable>("child_cation")) as AdsAction?
        if (action != null)
        {
            fragment.onAction(action)
        }
    }

    // A refresh reloads the whole home page through the view model and passes true to it.
    override fun onRefresh()
    {
        fragment.viewModel.loadHomePage(true)
    }

}
