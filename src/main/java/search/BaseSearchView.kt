package search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.AppComponent
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView
import dagger.hilt.internal.GeneratedComponentManager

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
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        if (kind == 0) (this as CustomSearchView).languageWords = AppComponent.provideLanguageWords(component)
    }
}
