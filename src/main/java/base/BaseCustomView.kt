/*
 * Resolves app-wide dependencies through a Hilt entry point on the application context and hands
 * them to the subclass during construction; each subclass must pass the kind matching its own
 * class, since a mismatch fails the cast.
 */
package base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.AppComponent
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView
import dagger.hilt.EntryPoints

/**
 * Base of the store screen's custom views, and their injector: [kind] tells which view this is
 * (1 ads, 2 categories and search, 3 home-page categories), and its fields are set here, before the
 * subclass's own initialisers read them.
 */
open class BaseCustomView(
    context: Context,
    attrs: AttributeSet?,
    kind: Int
) : FrameLayout(context, attrs) {

    init {
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        // Any other kind injects nothing.
        when (kind) {
            1 -> (this as AppAdsView).adsShared = AppComponent.provideAppPreferences(component)
            // Null app data leaves the field as it is, whereas the ads preferences are always
            // assigned.
            2 -> AppComponent.provideAppData(component)?.let { (this as CategoriesAndSearchView).appData = it }
            3 -> AppComponent.provideAppData(component)?.let { (this as CategoriesHomePageView).appData = it }
        }
    }
}
