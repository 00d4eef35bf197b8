package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppComponent
import com.elmerio.models.AppSetting
import dagger.hilt.EntryPoints
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Full-screen notice shown while the store is closed for maintenance. Its views start hidden;
 * whoever fills them shows [binding].root.
 */
class MaintenanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var appSetting: AppSetting
    lateinit var languageWords: LanguageWords

    /** The notice's views. */
    class Binding(
        val root: LinearLayout,
        val logo: ImageView,
        val illustration: ImageView,
        val titleText: TextView,
        val messageText: TextView,
        val button: ElmerioButtonView
    )

    val binding: Binding

    init {
        // Injected like the app's other views: from the application's component.
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        AppComponent.provideAppSetting(component)?.let { appSetting = it }
        languageWords = AppComponent.provideLanguageWords(component)
        val dp = resources.displayMetrics.density
        val gap = (16 * dp).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(gap * 2, gap, gap * 2, gap)
            visibility = View.GONE
        }
        val logo = ImageView(context)
        val illustration = ImageView(context).apply { adjustViewBounds = true }
        val titleText = ElmerioTextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 20f
        }
        val messageText = ElmerioTextView(context).apply { gravity = Gravity.CENTER }
        val button = ElmerioButtonView(context)
        root.addView(logo, LinearLayout.LayoutParams((96 * dp).toInt(), (96 * dp).toInt()))
        listOf(illustration, titleText, messageText, button).forEach {
            root.addView(
                it,
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = gap }
            )
        }
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding = Binding(root, logo, illustration, titleText, messageText, button)
    }
}
