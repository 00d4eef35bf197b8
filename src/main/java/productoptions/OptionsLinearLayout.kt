/*
 * The injection runs in the superclass constructor, before SettingsListView's own initialisers,
 * and does nothing for other subclasses. Settings and app data are assigned only when their
 * providers return non-null values. Language words and user data are always assigned.
 */
package productoptions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.core.AppComponent
import app.settings.list.SettingsListView
import dagger.hilt.EntryPoints

/** Base of the linear option and settings lists built in code, and their injector (fields set before the subclass's initialisers). */
open class OptionsLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        if (this is SettingsListView) {
            val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
            AppComponent.provideAppSetting(component)?.let { settings = it }
            AppComponent.provideAppData(component)?.let { appData = it }
            languageWords = AppComponent.provideLanguageWords(component)
            userShared = component.provideUserShared()
        }
    }
}
