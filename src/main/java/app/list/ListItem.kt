package app.list

import android.view.View

/** A row of a list adapter that inflates [viewType] as its layout and binds itself to the row's view. */
interface ListItem {
    val itemId: Long
    val viewType: Int

    fun bind(view: View)
}
