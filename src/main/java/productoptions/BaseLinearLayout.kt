/*
 * The injection runs in the superclass constructor, so the subclass's fields are filled before its
 * own property initialisers and init blocks run. The entry point is looked up for every subclass,
 * but only WelcomeView and TaxNumberView receive language words from it.
 */
package productoptions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.core.AppComponent
import app.ui.storeviews.TaxNumberView
import app.ui.storeviews.WelcomeView
import dagger.hilt.EntryPoints

/** Base of the linear store views built in code, and their injector: the fields are set here, before the subclass's own initialisers read them. */
open class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        when (this) {
            is WelcomeView -> languageWords = AppComponent.provideLanguageWords(component)
            is TaxNumberView -> languageWords = AppComponent.provideLanguageWords(component)
        }
    }
}
