package com.elmerio.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import app.binding.CellSendCommentBinding
import app.core.LayoutSize
import app.core.faText
import app.core.onSingleClick
import app.extensions.loadImage
import app.extensions.simpleParams
import app.prefs.SessionStore
import app.core.AppComponent
import dagger.hilt.EntryPoints
import app.ui.adapters.BaseCardView
import com.elmerio.models.LanguageWords

/**
 * Comment input card showing a login link to guests and the user's avatar once logged in.
 */
class SendCommentCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseCardView(context, attrs, 11) {

    val binding: CellSendCommentBinding =
        CellSendCommentBinding.inflate(LayoutInflater.from(context), this, true)

    lateinit var userShared : SessionStore
    lateinit var languageWords : LanguageWords

    init {
        // What Hilt's generated view base does before the init below reads them: the injected fields from the app's component.
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        userShared = component.provideUserShared()
        languageWords = AppComponent.provideLanguageWords(component)
    }

    internal var argOnSignClick : (() -> Unit)? = null
    internal var argOnSendFeedbackClicked : ((String) -> Unit)? = null

    /**
     * Reads userShared and languageWords, so both must already be assigned when the constructor
     * runs.
     */
    init {
        layoutParams =
            simpleParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.etComment.hint = languageWords.blocks.comments["placeholder"]
        binding.btnLogin.apply {
            // The login link is hidden when the user is signed in.
            isGone = userShared.isLoggedIn()
            text = languageWords.blocks.comments["login_to_be_updated"]
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            onSingleClick {
                argOnSignClick?.invoke()
            }
        }

        binding.tvSend.apply {
            text = faText(59649)
            onSingleClick {
                // Sends the raw text as typed; this view does not check for empty input.
                argOnSendFeedbackClicked?.invoke(binding.etComment.text.toString())
            }
        }
    }

    /**
     * Call after login or logout; an empty or missing avatar leaves the current image in place.
     */
    fun refreshUserState() {
        binding.btnLogin.isGone = userShared.isLoggedIn()
        val avatar = userShared.getUser()?.avatar
        if (!avatar.isNullOrEmpty()) {
            binding.avatarImg.loadImage(avatar)
        }
    }

}
