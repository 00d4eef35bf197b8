/*
 * Shows each StoreAbout in items as a 45dp, full-width text row with 16dp side padding, built in
 * code rather than inflated. Binding sets the row's name and a click listener that passes that
 * row's item to onItemClick.
 */
package app.profile.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.core.ViewUtils
import com.elmerio.models.StoreAbout
import com.elmerio.views.widgets.ElmerioTextView

/** One text row per [StoreAbout] item of a settings section; a tap goes to [onItemClick]. */
class SettingsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((StoreAbout) -> Unit)? = null
    /**
     * Callers fill this list directly and must notify the adapter themselves.
     */
    val items = ArrayList<StoreAbout>()

    override fun getItemCount(): Int = items.size

    /**
     * Uses the hash of the item's id, and falls back to the position when the id is null.
     * RecyclerView only uses this when stable ids are turned on.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ElmerioTextView(parent.context, null).apply {
            layoutParams = ViewUtils.layoutParamsFill(LayoutSize.FILL, ViewUtils.dp(45f))
            val padding = ViewUtils.dp(16f)
            setPadding(padding, 0, padding, 0)
            gravity = android.view.Gravity.CENTER_VERTICAL or android.view.Gravity.START
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as ElmerioTextView).text = item.name
        // onItemClick is read at click time, so a handler set after binding still takes effect.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
