/*
 * Wraps a YoutubeVideoView as a RecyclerView holder that exposes it with its own type.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import app.youtube.YoutubeVideoView

class SliderHolder(theView: YoutubeVideoView) : RecyclerView.ViewHolder(theView) {
    val view: YoutubeVideoView = theView
}
