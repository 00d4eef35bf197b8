/*
 * When the ads stub inflates, finds the ads view in the new layout, gives it a click handler bound
 * to that view and the fragment, and feeds it the ads carried by the action.
 */
package app.ralbeza

import android.view.View
import android.view.ViewStub
import app.actions.AdsAction
import app.events.ShowAds
import com.app.cardial.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView

class AdsInflateListener(
    private val action: AdsAction,
    private val fragment: RalbeZaFragment,
) : ViewStub.OnInflateListener {
    override fun onInflate(
        stub: ViewStub?,
        inflated: View,
    ) {
        inflated.findViewById<AppAdsView>(R.id.app_ads_view).apply {
            onAdClick = AdClickHandler(this, fragment)
            data = (action as ShowAds).adModel
        }
    }
}
