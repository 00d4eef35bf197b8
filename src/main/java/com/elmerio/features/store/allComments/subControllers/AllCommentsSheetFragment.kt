/*
 * Shows the comments of a product or a store page, with a title, a rating summary when product
 * details are passed in, and a cell for writing a comment. Its three arguments are read by index
 * through CommentsArgumentReader: 0 is the mode, 1 the target id and 2 the product details. Loaded
 * batches arrive as view-model actions, as in AllCommentsFragment, while the adapter's own load
 * states go to CommentsStateHandler. Reporting goes through ReportCommentSheetFragment, and
 * sending a comment or signing in reloads the list.
 */
package com.elmerio.features.store.allComments.subControllers

import app.actions.AdsAction
import adapters.CommentsAdapterv5
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.prefs.LanguagePreferences
import app.prefs.SchemaCache
import app.prefs.SessionStore
import com.elmerio.bases.BottomSheetMasterFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import comments.ProductCommentsLoaded
import comments.StoreCommentsLoaded
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentAllCommentsBinding
import app.decoration.RecyclerPadding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.extensions.asPx
import app.features.comments.CommentsArgumentReader
import app.features.comments.CommentsStateHandler
import app.features.comments.resetCommentsScroll
import app.features.comments.resetCommentsScrollAfterRefresh

@AndroidEntryPoint
class AllCommentsSheetFragment : Hilt_AllCommentsSheetFragment<SheetFragmentAllCommentsBinding, AllCommentsViewModel>() {
    override val viewModel: AllCommentsViewModel by viewModels()

    /**
     * The mode is read once and cached, so later changes to the arguments do not switch between
     * product and store loading.
     */
    val useProductId: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        isProductMode()
    }

    // Long for product comments, String for page comments
    private val targetId: Any? by lazy {
        // The target id must be a Long in product mode and a String otherwise, or the cast in
        // loadComments throws.
        CommentsArgumentReader(this, 1)()
    }
    private val productDetails: ProductDetails? by lazy {
        // A missing argument gives null and leaves the rating row as the layout sets it; any other
        // type throws here on first access.
        CommentsArgumentReader(this, 2)() as ProductDetails?
    }

    val commentsAdapter = CommentsAdapterv5()

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var languageSharedPreference: LanguagePreferences
    @Inject
    lateinit var appSettings: SchemaCache

    @Inject
    lateinit var sessionStore: SessionStore

    /** The session under the name CommentsStateHandler reads. */
    val userShared: SessionStore get() = sessionStore

    /** Product comments (the product page's "view all") or a store page's comments, as the opener's arguments say. */
    fun isProductMode(): Boolean = CommentsArgumentReader(this, 0)() as Boolean

    /** A reported comment's report went through: the list reloads (CommentsStateHandler kind 1). */
    fun onCommentReported() = loadComments()

    override fun onInitialize() {
        super.onInitialize()

        lifecycleScope.launch {
            // This is the same guest check as AllCommentsFragment: a guest user is fetched only
            // when no user is stored.
            if (viewModel.isGuestExistsInPreference().not()) {
                appSettings.getGuestUser()
            }
        }
    }
    override fun setupViews() {
        loadComments()
        binding?.apply {
            tvTitle.text = languageWords.blocks.comments["title"]

            productDetails?.let {
                rbRate.isVisible = it.hideRatingContainer().not()
                // Missing rating values fall back to zero. The English locale fixes the decimal
                // point, so a rate of 4.5 shows as "4.50" on every device.
                rbRate.rating = it.rating?.rate?: 0f
                tvRatingCount.isVisible = it.hideRatingContainer().not()
                tvRatingCount.text = "%.2f".format(Locale.ENGLISH, it.rating?.rate?: 0f)
                tvRateCount.isVisible = it.hideRatingContainer().not()
                tvRateCount.text = "(${ it.rating?.count?: 0f})"
            }

            val lang = languageWords
            val isRTL = languageSharedPreference.getLanguage().rtl ?: false
            val isFeedBack = appSettings.appSetting.isFeedbackReportingEnabled ?: false
            with(commentsAdapter) {
                setLangAndRTL(lang, isRTL,isFeedBack)
                onReportComment = { commentId ->
                    ReportCommentSheetFragment().apply {
                        arguments = bundleOf("comment_id" to commentId)
                        // The reported comment's id is ignored; any confirmed report reloads the
                        // whole list.
                        onReportConfirmed = { loadComments() }
                    }.show(childFragmentManager, null)
                }
            }
            // The list's load states drive the loading state and report a failed page (CommentsStateHandler kind 0).
            commentsAdapter.addLoadStateListener(CommentsStateHandler(this@AllCommentsSheetFragment, 0))
            rvComments.apply {
                adapter = commentsAdapter
                val paddingRight = 16f.asPx
                addItemDecoration(
                    RecyclerPadding(
                        pRight = paddingRight,
                        pLeft = paddingRight,
                        pTop = paddingRight,
                        pBottom = paddingRight
                    )
                )
                setItemViewCacheSize(10)
            }

            val setting = appSettings.appSetting
            // Commenting is hidden when feedback is off, or when guests may not comment and nobody is signed in
            if (!(setting.isFeedbackEnabled == false ||
                (setting.guest?.canAddFeedback == false && sendCommentCell.userShared.isLoggedIn().not())))
            {
                // Only explicit false values hide the cell. With isFeedbackEnabled and
                // canAddFeedback both null, it is shown even to a signed-out user. When it is
                // hidden, the layout's own visibility is kept.
                sendCommentCell.apply {
                    isVisible = true
                    // After a send, the list is reloaded as a whole rather than patched with the
                    // new comment.
                    argOnSendFeedbackClicked = {
                        refreshUserState()
                        loadComments()
                    }
                    argOnSignClick = {
                        loadComments()
                    }
                    // This sets the cell's initial user state; the send callback refreshes it
                    // again.
                    refreshUserState()
                }
            }
        }
    }

    fun loadComments() {
        if (useProductId) {
            viewModel.loadProductComments(targetId as Long)
        } else {
            viewModel.loadStoreComments(targetId as String)
        }
    }

    override fun onAction(action: AdsAction) {
        // Unlike AllCommentsFragment, this fragment does not handle LoadingAction.
        when (action) {
            is StoreCommentsLoaded -> {
                lifecycleScope.launch {
                    // Store and product results go through different helpers, and both run in
                    // coroutines tied to the fragment's lifecycle.
                    resetCommentsScrollAfterRefresh(action)
                }
            }
            is ProductCommentsLoaded -> {
                lifecycleScope.launch {
                    resetCommentsScroll(action)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentAllCommentsBinding {
        return SheetFragmentAllCommentsBinding.inflate(inflater, container, false).apply {
            // Hilt sets injected fields in onAttach, before views are created, so languageWords is
            // ready for the layout's bindings.
            languageWords = this@AllCommentsSheetFragment.languageWords
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
