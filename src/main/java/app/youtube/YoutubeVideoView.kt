/*
 * Swaps its children between two states: setting videoId rebuilds the thumbnail and play mark, and
 * a tap replaces them with a player for the current id.
 */
package app.youtube

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * A slider page for a YouTube video: shows the video's thumbnail with a play mark, and plays the
 * video in a [YoutubePlayerLayout] in its place when tapped.
 */
class YoutubeVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val playMark = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }

    var videoId: String? = null
        set(value) {
            field = value
            // Clearing first drops a player added by an earlier tap, so assigning an id always
            // returns the view to its thumbnail state.
            removeAllViews()
            addView(thumbnail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(playMark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            // A null or empty id clears the image so no earlier video's thumbnail lingers.
            if (value.isNullOrEmpty()) {
                thumbnail.setImageDrawable(null)
            } else {
                Glide.with(thumbnail).load("https://img.youtube.com/vi/$value/hqdefault.jpg").into(thumbnail)
            }
        }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setOnClickListener { play() }
    }

    private fun play() {
        // With no id set, a tap does nothing.
        val id = videoId ?: return
        // The player fills the whole view in place of the thumbnail and play mark.
        removeAllViews()
        addView(YoutubePlayerLayout(context, id), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
