/*
 * Shows one store page: its HTML content in a web view and its comments in a list, with a cell for
 * posting feedback. setupViews wires the views and starts loadPage and refreshPage for pageId. The
 * view model answers through handleAction, where CommentsLoaded refills the adapter and
 * PageInfoData sets the title and loads the HTML. Logins go through the activity: openLogin and
 * the report callback ask for one, and the result listener registered in onViewCreated reacts when
 * it succeeds.
 */
package com.elmerio.features.store.pageInfo

import app.actions.AdsAction
import app.actions.SetTitleAction
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elmerio.models.Comment
import com.elmerio.views.SendCommentCell
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import app.comments.CommentAdapter
import app.core.DescriptionStyle
import databinding.PageInfoBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import app.pageinfo.CommentCallbacks
import app.pageinfo.CommentsLoaded
import app.pageinfo.PageIdProvider
import app.pageinfo.PageInfoCallbacks
import app.pageinfo.PageInfoData
import app.prefs.LanguagePreferences
import app.prefs.SessionStore
import app.core.ViewUtils

class PageInfoFragment :
    Hilt_PageInfoFragment<PageInfoBinding, PageViewViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appSetting: AppSetting

    @Inject
    lateinit var languageSharedHelper: SessionStore

    @Inject
    lateinit var languageShared: LanguagePreferences

    private val pageViewModel: PageViewViewModel by viewModels()

    val commentsAdapter = CommentAdapter()
    /**
     * Lazy, so the id is read on first use, which is in setupViews. The cast throws if the
     * provider returns anything but a String.
     */
    val pageId by lazy { PageIdProvider(this, 0).invoke() as String }

    /** The signed-in state, as the comment callbacks read it. */
    val userShared: SessionStore get() = languageSharedHelper

    override fun createViewModel(): PageViewViewModel = pageViewModel

    override fun handleAction(action: AdsAction) {
        when (action) {
            is CommentsLoaded -> {
                // The adapter gets the words, the current language's RTL flag and the reporting
                // switch. The switch counts as off when the setting is null.
                commentsAdapter.updateData(action.comments,
                    languageWords, languageShared.getLanguage().rtl, appSetting.isFeedbackReportingEnabled ?: false
                )
            }

            is PageInfoData -> {
                sendActionToParent(SetTitleAction(action.page.title), false)
                // binding is null once the view is gone, so a late PageInfoData only sets the
                // title. Null content loads as an empty document.
                binding?.webView?.let {
                    ViewUtils.loadHtml(it, action.page.content ?: "", DescriptionStyle.Base, languageShared.getLanguage().rtl)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the page logs another screen view.
        AnalyticsLogger.logScreenView("PageInfoFragment", "الصفحات التعريفية")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_PageInfoFragment>.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner. A result set there under this key therefore reaches PageInfoCallbacks
        // only while this fragment is at least started.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful", this, PageInfoCallbacks(this)
        )
    }

    override fun setupAdapterCallbacks() {
        super.setupAdapterCallbacks()
        // Null items are ignored, so onCommentClicked always receives a comment.
        // A comment's report asks the signed-in customer to confirm it (guests go to the login).
        commentsAdapter.onReport = CommentCallbacks(this, 1)
        commentsAdapter.onItemClick = {
            if (it != null) {
                onCommentClicked(it)
            }
        }
    }

    override fun setupViews() {
        binding?.apply {
            feedback.argOnSendFeedbackClicked = {
                sendFeedback(feedback, it)
            }
            feedback.argOnSignClick = {
                openLogin()
            }
            // Only an explicit false hides the cell; a null setting shows it.
            feedback.visibility = if (appSetting.isPageFeedbackEnabled == false) View.GONE else View.VISIBLE
            feedback.refreshUserState()

            val spacingInPixels = ViewUtils.dpToPx(10f)
            // Only the last argument is non-zero: 10dp converted to pixels.
            val itemDecoration = SpacingItemDecoration(0, 0, 0, 0, spacingInPixels)

            contentRv.addItemDecoration(itemDecoration)
            contentRv.setAdapter(commentsAdapter)

            btns.setOnClickListener {
                navigateBack()
            }

            swipeStatusLayout.setOnRefreshListener(PageInfoCallbacks(this@PageInfoFragment))
            // These are two separate requests, issued in this order each time the views are set
            // up.
            viewModel.loadPage(pageId)
            viewModel.refreshPage(pageId)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PageInfoBinding = PageInfoBinding.inflate(
        inflater, container, false
    )

    private fun sendFeedback(cell: SendCommentCell, text: String) {
        // The keyboard is hidden before sending. The view model reloads the comments after the
        // send's response.
        ViewUtils.hideKeyboard(cell)
        viewModel.sendComment(pageId, text)
    }

    private fun openLogin() = PageIdProvider(this, 1).invoke()

    /** Hands [action] to the activity (the login the comment callbacks ask for). */
    fun navigate(action: AdsAction) = sendActionToActivity(action)

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /** A tapped comment reloads the page's comments. */
    private fun onCommentClicked(comment: Comment) {
        viewModel.loadComments(pageId)
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
