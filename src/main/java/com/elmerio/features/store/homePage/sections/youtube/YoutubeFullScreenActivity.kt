/*
 * Full-screen video player: the player view fills the window, the system bars are hidden, and its
 * web view is destroyed with the activity.
 */
package com.elmerio.features.store.homePage.sections.youtube

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.events.DispatchLambda
import app.youtube.YoutubePlayerLayout

/** Plays the YouTube video named by the "videoId" extra over the whole screen. */
class YoutubeFullScreenActivity : AppCompatActivity() {

    /**
     * Lazy: built on first use in onCreate, and the same instance is reached again in onDestroy.
     */
    val playerLayout: YoutubePlayerLayout by lazy { DispatchLambda(this, 15).invoke() as YoutubePlayerLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(playerLayout)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, playerLayout).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // A swipe shows the bars briefly, and they hide again by themselves.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onDestroy() {
        playerLayout.webView.destroy()
        super.onDestroy()
    }
}
