package app.home

import android.content.Context
import android.util.AttributeSet
import app.core.AppComponent
import com.elmerio.models.appArchitecture.AppData
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.EntryPoints

/** Base of the home slider's image views; a slider photo gets the saved store schema before its own initialiser reads it. */
open class BaseSliderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs) {

    init {
        (this as? PhotosSliderView)?.appData =
            AppComponent.provideAppData(EntryPoints.get(context.applicationContext, AppComponent::class.java)) ?: AppData()
    }
}
