/*
 * Shows the store's social media entries as a horizontally scrolling list, centred in a full-width
 * row with 30dp above and below. The RecyclerView and adapter are wired once in init, and setData
 * later fills the adapter and registers the click handler, so items and clicks only appear after
 * the first setData call.
 */
package app.ui.storeviews

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedListAdapter
import app.core.LayoutSize
import ratings.MultiActionLambda
import com.elmerio.models.StoreAbout
import app.extensions.dpToPx
import app.extensions.linearLayoutParams

class SocialMediaView(context: Context) : LinearLayout(context) {
    // Stable ids must be set before the adapter is attached to the RecyclerView
    private val adapter: MixedListAdapter = MixedListAdapter(7).apply {
        setHasStableIds(true)
    }


    init {
        val recyclerView = RecyclerView(context).apply {
            // Declares that adapter content changes don't alter the RecyclerView's own size, so it
            // can skip re-measuring itself when items update.
            setHasFixedSize(true)
            // Keeps up to 8 off-screen item views ready to reuse without rebinding.
            setItemViewCacheSize(8)
            adapter = this@SocialMediaView.adapter
            // Horizontal and not reversed: items run in adapter order from the start edge.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutParams = linearLayoutParams(
                LayoutSize.WRAP,
                LayoutSize.WRAP,
            ).apply {
                setMargins(
                    0, dpToPx(30f), 0, dpToPx(30f)
                )
                gravity = Gravity.CENTER
            }
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(recyclerView)
        layoutParams =
            linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * Assigned by the owner to receive the StoreAbout entry that was tapped.
     */
    internal var argSocialMediaItemClick: ((StoreAbout) -> Unit)? = null

    fun setData(socialMediaList: ArrayList<StoreAbout>) {
        adapter.replaceItems(socialMediaList)
        // Runs again on every setData call, creating a new MultiActionLambda bound to this view
        // each time.
        adapter.setClickListener(MultiActionLambda(this, 2)::invoke)
    }

}
