/*
 * Asks the user to confirm reporting one comment, whose id comes from the "comment_id" argument.
 * Confirming sends the report through the sheet's own AllCommentsViewModel. On CommentReported,
 * the opener's callback receives the id and the sheet closes; cancelling only closes it.
 */
package com.elmerio.features.store.allComments.subControllers

import app.actions.AdsAction
import app.actions.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BottomSheetMasterFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.LanguageWords
import comments.CommentReported
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentReportCommentBinding
import app.core.onSingleClick
import app.core.handleStates
import javax.inject.Inject

@AndroidEntryPoint
class ReportCommentSheetFragment : Hilt_ReportCommentSheetFragment<SheetFragmentReportCommentBinding, AllCommentsViewModel>() {
    /**
     * This is called with the comment id after a successful report; setting onCommentReported
     * overwrites it.
     */
    var onReportConfirmed: ((Long) -> Unit)? = null

    /** The same callback as the product page (ProductDetailsActions kind 11) and the store page (CommentCallbacks) set it: it takes the comment's id. */
    @Suppress("UNCHECKED_CAST")
    var onCommentReported: Any? = null
        set(value) {
            field = value
            // Adapts a callback with any return type into one that returns Unit, and a null value
            // clears onReportConfirmed. Only the Function1 type is checked at run time, so a value
            // that is not a function throws ClassCastException.
            onReportConfirmed = (value as ((Long) -> Any?)?)?.let { callback -> { id: Long -> callback(id); Unit } }
        }

    @Inject
    lateinit var languageWords: LanguageWords

    private val commentId: Long by lazy {
        // A missing argument reads as 0.
        requireArguments().getLong("comment_id")
    }
    /**
     * viewModels() scopes this instance to the sheet, so its loading and report actions reach this
     * sheet, not the list that opened it.
     */
    override val viewModel: AllCommentsViewModel by viewModels()

    override fun setupViews() {
        binding?.apply {

            btnReport.setOnClickListener {
                viewModel.reportComment(commentId)
            }

            btnCancel.onSingleClick {
                dismiss()
            }

        }
    }

    override fun onAction(action: AdsAction) {
        when(action) {
            is LoadingAction -> {
                binding?.btnReport?.handleStates(action.isLoading, true)
            }
            is CommentReported -> {
                // The callback runs before dismiss, while the sheet is still attached.
                onReportConfirmed?.invoke(commentId)
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentReportCommentBinding {
        return SheetFragmentReportCommentBinding.inflate(inflater, container, false).apply {
            languageWords = this@ReportCommentSheetFragment.languageWords
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
