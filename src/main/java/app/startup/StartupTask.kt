package app.startup

import android.content.Context
import app.binding2.DebugFlags
import app.sync.InAppUpdateHelper
import app.util.AppUtils
import com.google.android.play.core.review.ReviewManagerFactory
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.delay

/**
 * Deferred startup work for [MainActivity]: refreshes cached remote data, checks for an
 * app update and asks for a review on every fifth launch.
 */
class StartupTask(private val activity: MainActivity) {

    /**
     * Steps run in order with pauses: 2 s before the refresh, 6 s more before the update check,
     * and 6 s more before the review step.
     */
    suspend fun run() {
        delay(2 * 1000L)
        // Cached ads, words and payment methods are refreshed only outside debug builds.
        if (!DebugFlags.DEBUG_ENABLED) {
            activity.viewModel.fetchAppAds()
            activity.viewModel.fetchLanguageWords()
            activity.viewModel.getPaymentMethods()
        }

        delay(6 * 1000L)

        // requesting in app update
        InAppUpdateHelper(activity).iniAppUpdate()

        delay(6 * 1000L)

        // review dialog
        val userShared = activity.userShared
        val context = userShared.context
        val sharedPreferences =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("lunched_time", userShared.getLaunchedTime() + 1).apply()
        // Tests the count read before the increment above, so a stored 10 prompts now and saves
        // 11.
        if (userShared.getLaunchedTime() % 5 == 0) {
            val manager = ReviewManagerFactory.create(activity.getActivityContext() ?: activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
