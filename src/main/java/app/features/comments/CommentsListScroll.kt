package app.features.comments

import androidx.recyclerview.widget.RecyclerView
import databinding.SheetFragmentAllCommentsBinding

/** The all-comments sheet's comment list, under the name its scroll helpers read. */
internal val SheetFragmentAllCommentsBinding.commentsRecycler: RecyclerView get() = rvComments

/** RecyclerView.scrollToPosition under R8's name, as the sheet's scroll helpers call it. */
internal fun RecyclerView.i0(position: Int) = scrollToPosition(position)
