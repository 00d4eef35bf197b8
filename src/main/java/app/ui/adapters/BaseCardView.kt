/*
 * Injects, from the application's Hilt entry point, the fields that each card subclass reads. The
 * kind passed by the constructor decides which cast is made and which fields are set.
 */
package app.ui.adapters

import app.core.AppComponent
import com.elmerio.views.SendCommentCell
import com.elmerio.features.store.profile.views.DeleteAccountView
import com.elmerio.views.SortingView
import com.elmerio.features.store.ratingDetails.subControllers.StepperView
import dagger.hilt.EntryPoints
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the app's card views. [kind] is the number each subclass passes to tell itself apart;
 * it is not a style attribute.
 */
open class BaseCardView(
    context: Context,
    attrs: AttributeSet?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : FrameLayout(context, attrs) {

    init {
        // Card views that read injected fields in their own initialisers get them here first (12: the sorting bar).
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        // The cast is unchecked for every listed kind except 0, so a view that passes a listed
        // kind but is not of that class throws ClassCastException. Kind 0 uses a safe cast, so it
        // only sets fields on a DeleteAccountView. Unlisted kinds set nothing.
        when (kind) {
            12 -> (this as SortingView).languageWords = AppComponent.provideLanguageWords(component)
            9 -> (this as StepperView).languageWords = AppComponent.provideLanguageWords(component)
            3 -> (this as app.orders.ui2.AttachmentItemView).languageWords = AppComponent.provideLanguageWords(component)
            13 -> (this as app.home.TestimonialView).currentLang = component.provideCurrentLanguage()
            // The profile's delete-account row (inflated from its layout, kind 0) reads its title from the words.
            0 -> (this as? DeleteAccountView)?.languageWords = AppComponent.provideLanguageWords(component)
            // Kinds 4 and 11 set two fields each. Order details get the words plus the user's
            // currency, and the comment cell gets the shared user plus the words.
            4 -> (this as app.orders.ui2.OrderDetailsView).apply {
                languageWords = AppComponent.provideLanguageWords(component)
                userCurrency = component.provideCurrentCurrency()
            }
            11 -> (this as SendCommentCell).apply {
                userShared = component.provideUserShared()
                languageWords = AppComponent.provideLanguageWords(component)
            }
        }
    }

    /**
     * The constructors without a kind pass 0, so such a view gets injected fields only if it is a
     * DeleteAccountView.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, kind: Int) : this(context, null, kind)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
