/*
 * Wraps a view that is already built; the one-argument constructor records kind 0.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder for rows whose view binds itself; [kind] tells which adapter row made it. */
class EmptyViewHolder(val kind: Int, view: View) : RecyclerView.ViewHolder(view) {
    constructor(view: View) : this(0, view)
}
