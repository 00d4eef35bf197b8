/*
 * Shows a pageable list of comments for either a product or a store page, chosen by the fragment's
 * arguments. setupViews starts a load through AllCommentsViewModel, and the results come back
 * through onAction: loading state drives the swipe indicator and each loaded batch goes to the
 * adapter. Reporting a comment opens ReportCommentSheetFragment with that comment's id and reloads
 * the list once the sheet confirms. Swipe-to-refresh repeats the same load.
 */
package com.elmerio.features.store.allComments

import app.actions.AdsAction
import app.actions.LoadingAction
import adapters.CommentsAdapterv5
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.prefs.LanguagePreferences
import app.prefs.SchemaCache
import app.prefs.SessionStore
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.models.LanguageWords
import comments.ProductCommentsLoaded
import comments.StoreCommentsLoaded
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAllCommentsBinding
import app.decoration.RecyclerPadding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.extensions.asPx

@AndroidEntryPoint
class AllCommentsFragment : Hilt_AllCommentsFragment<FragmentAllCommentsBinding, AllCommentsViewModel>() {
    override val viewModel: AllCommentsViewModel by viewModels()
    /**
     * A missing "use_product_id" argument reads as false, so the fragment falls back to store
     * comments.
     */
    private val useProductId: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("use_product_id")
    }

    // Long for product comments, String for page comments
    private val targetId: Any? by lazy {
        // The value must match useProductId, because loadComments casts it to Long or String; a
        // mismatched or missing argument makes that cast throw.
        requireArguments().get("target_id")
    }

    private val commentsAdapter = CommentsAdapterv5()

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var languageSharedPreference: LanguagePreferences
    @Inject
    lateinit var appSettings: SchemaCache

    @Inject
    lateinit var sessionStore: SessionStore

    override fun onInitialize() {
        super.onInitialize()

        lifecycleScope.launch {
            // The guest user is fetched only when the preferences hold no user, in a coroutine
            // tied to the fragment's lifecycle.
            if (viewModel.isGuestExistsInPreference().not()) {
                appSettings.getGuestUser()
            }
        }
    }

    override fun setupViews() {
        // The load starts before the list is wired up; its results reach the adapter only later,
        // through onAction.
        loadComments()
        binding?.apply {
            val lang = languageWords
            // A null rtl or feedback-reporting flag counts as false.
            val isRTL = languageSharedPreference.getLanguage().rtl ?: false
            val isFeedBack = appSettings.appSetting.isFeedbackReportingEnabled ?: false
            with(commentsAdapter) {
                setLangAndRTL(lang, isRTL,isFeedBack)
                onReportComment = { commentId ->
                    ReportCommentSheetFragment().apply {
                        arguments = bundleOf("comment_id" to commentId)
                        // The sheet passes the reported comment's id, which this lambda ignores,
                        // so a confirmed report reloads the whole list.
                        onReportConfirmed = { loadComments() }
                    }.show(childFragmentManager, null)
                }
            }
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
                // RecyclerView keeps up to ten off-screen rows bound before recycling them.
                setItemViewCacheSize(10)

            }
            swipe.setOnRefreshListener {
                loadComments()
            }
        }
    }

    /**
     * Each call asks the view model for a new flow, so swipe refresh and a confirmed report both
     * restart loading.
     */
    fun loadComments() {
        if (useProductId) {
            viewModel.loadProductComments(targetId as Long)
        } else {
            viewModel.loadStoreComments(targetId as String)
        }
    }

    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                // The swipe spinner follows the view model's loading state, not only the pull
                // gesture.
                binding?.swipe?.isRefreshing = action.isLoading
            }

            is StoreCommentsLoaded -> {
                lifecycleScope.launch {
                    // submitData suspends, so it runs in a coroutine tied to the fragment's
                    // lifecycle and stops with it.
                    commentsAdapter.submitData(action.pagingData)
                }
            }
            is ProductCommentsLoaded -> {
                lifecycleScope.launch {
                    commentsAdapter.submitData(action.pagingData)
                }
            }

        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllCommentsBinding {
        return FragmentAllCommentsBinding.inflate(inflater, container, false)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
