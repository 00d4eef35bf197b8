/*
 * Fills the search view's language words in the superclass constructor, so they exist before the
 * subclass's initialisers run. Only kind 0 does anything. Passing 0 from a class other than
 * CustomSearchView throws ClassCastException.
 */
package search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.AppComponent
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView
import dagger.hilt.EntryPoints

/**
 * Base of the search bar view, and its injector: [kind] 0 is [CustomSearchView], whose words are
 * set here, before its own initialisers read them.
 */
open class BaseSearchView(
    context: Context,
    attrs: AttributeSet?,
    kind: Int
) : FrameLayout(context, attrs) {

    init {
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        if (kind == 0) (this as CustomSearchView).languageWords = AppComponent.provideLanguageWords(component)
    }
}
