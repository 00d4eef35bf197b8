package app.pageinfo

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment

/** The report sheet's confirmed report, under the name the page's comment callbacks use. */
var ReportCommentSheetFragment.onCommentReported: ((Long) -> Unit)?
    get() = onReportConfirmed
    set(value) {
        onReportConfirmed = value
    }

/** [DialogFragment.show] under the name R8 gave it. */
fun DialogFragment.t(manager: FragmentManager, tag: String) = show(manager, tag)
