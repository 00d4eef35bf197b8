/*
 * Routes callbacks from several Android, Google Play services, Sentry and Fragment Result listener
 * interfaces into one object, where the constructor's target and kind decide what runs. Only
 * onActivityResult reads kind: 3 handles the splash screen's permission map, 6 handles the map
 * screen's location permission map, and any other value passes a file-chooser result to the
 * payment sheet's web view. Every other override casts target straight to the type it expects, so
 * each dispatcher must be registered only for the listener that matches its target, or the cast
 * throws ClassCastException. The then method turns a messaging registration Bundle into a token
 * string or an IOException.
 */
package app.dispatch

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import app.actions.AdsAction
import app.actions.SetTitleAction
import databinding.FragmentHostLoginBinding
import app.prefs.SessionStore
import app.startup.LoginSuccessAction
import com.app.cardial.R as AppR
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.models.appArchitecture.AppData
import navigation.ParentResult
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.translation.TranslationHelper
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.map.MapFragment
import app.map.MapLocationHandler
import app.map.OnSuccessDispatcher
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.OrderProduct
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.launch

/**
 * Single callback object for many listener types; [kind] selects which behaviour runs for [target].
 * [R] is the activity-result type when it serves as an [ActivityResultCallback].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher<R>(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<R>, SwipeRefreshLayout.OnRefreshListener, ScopeCallback,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, FragmentResultListener, GoogleMap.OnCameraMoveListener {

    /**
     * The runtime type of o1 depends on kind: a map from permission to granted flag for kinds 3
     * and 6, and an ActivityResult for any other kind.
     */
    override fun onActivityResult(o1: R) {
        when (kind) {
            3 -> {
                val fragment = target as SplashFragment
                val permissions = o1 as Map<String, Boolean>
                // The permissions count as granted when no value is false, so an empty map also
                // counts as granted. For example, {CAMERA=true} starts the camera task, and
                // {CAMERA=false} shows the fallback layout and the rationale.
                if (!permissions.containsValue(false)) {
                    fragment.lifecycleScope.launch { SplashCameraTask.run(fragment) }
                } else {
                    // On denial, the rationale appears only when the binding, the container and
                    // the activity are all present, and its action does nothing.
                    val view = fragment.binding?.includedLayoutOne?.root
                    view?.visibility = View.VISIBLE
                    val layout = fragment.binding?.container
                    if (layout != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val message = TranslationHelper.translate(fragment.languageWords, "get_camera_permission")
                            PermissionRationale.show(layout, message) {}
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as MapFragment
                val permissions = o1 as Map<String, Boolean>
                if (!permissions.containsValue(false)) {
                    // A null googleMap skips the my-location layer, but setLocationEnabled(true)
                    // still runs.
                    fragment.googleMap?.isMyLocationEnabled = true
                    fragment.setLocationEnabled(true)
                    // The last known location goes to MapLocationHandler kind 0, wrapped in
                    // OnSuccessDispatcher kind 0.
                    val client = fragment.locationClient.value as FusedLocationProviderClient?
                    client?.lastLocation?.addOnSuccessListener(OnSuccessDispatcher(0, MapLocationHandler(0, fragment)))
                } else {
                    fragment.setLocationEnabled(false)
                    val root = fragment.binding?.root
                    if (root != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val message = TranslationHelper.translate(fragment.languageWords, "location_rationale")
                            // The rationale's action runs MapLocationHandler kind 1 with a null
                            // argument.
                            PermissionRationale.show(root, message) { MapLocationHandler(1, fragment).invoke(null) }
                        }
                    }
                }
            }
            else -> {
                // This branch is reached for every kind other than 3 and 6.
                val fragment = target as PaymentSheetFragment
                val result = o1 as ActivityResult
                val view = fragment.binding?.webView
                if (view != null) {
                    val resultCode = result.resultCode
                    // The chooser result code and intent are parsed into the value the web view's
                    // pending file callback expects. The callback is cleared afterwards so the
                    // same callback is not answered twice.
                    view.fileCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, result.data)
                    )
                    view.fileCallback = null
                }
            }
        }
    }

    /**
     * The target must be an OrderProduct.Option. The option is serialized with Gson and sent to
     * Sentry as an INFO message, and the scope is set to the same level.
     */
    override fun run(theScope: io.sentry.IScope) {
        val option = target as OrderProduct.Option
        val level = SentryLevel.INFO
        theScope.level = level
        val message = "exception to productOrder model: " + Gson().toJson(option)
        Sentry.captureMessage(message, level)
    }

    /**
     * The scheduled future is cancelled without interrupting it, whether the task succeeded or
     * failed.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Pull-to-refresh reloads the payment web view. Nothing happens when the binding or the view
     * is null.
     */
    override fun onRefresh() {
        val fragment = target as PaymentSheetFragment
        fragment.binding?.webView?.reload()
    }

    override fun onCameraMove() {
        (target as MapFragment).onCameraMoved()
    }

    /** The login host's results: a finished sign-in returns to the asking screen or goes on. */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The requestKey is not checked. Only the "action" parcelable in the bundle decides what
        // happens.
        val fragment = target as HostLoginFragment
        @Suppress("DEPRECATION")
        val action = bundle.getParcelable<Parcelable>("action") as AdsAction?
        if (action != null) {
            // The login screens close with a ParentResult; a stored session means the sign-in succeeded.
            if (action is ParentResult && SessionStore(fragment.requireContext()).isLoggedIn()) {
                // When this is true, the activity gets LoginSuccessAction and the back stack pops
                // to the screen that asked for login. Otherwise a next screen is chosen.
                if (fragment.returnAfterLogin.value as Boolean) {
                    fragment.sendActionToActivity(LoginSuccessAction)
                    fragment.findNavController().popBackStack()
                } else {
                    val introShown = fragment.socialLoginHelper.isIntroImagesOpen()
                    val introImages = fragment.appData.introImages
                    // A null image list counts as empty. For example, two intro images with the
                    // intro not yet shown lead to the intro screen. With no images, the menu theme
                    // leads to the restaurant screen, and any other theme leads to the third
                    // route.
                    val destination = if (!(introImages ?: ArrayList<Any?>()).isEmpty() && !introShown) {
                        AppR.id.action_hostLoginSheetFragment_to_introFragment
                    } else if (fragment.appData.themeType == AppData.ThemeType.menu) {
                        AppR.id.action_hostLoginSheetFragment_to_hostRestaurantFragment
                    } else {
                        AppR.id.action_hostLoginSheetFragment_to_ralbeZaFragment
                    }
                    fragment.navigate(destination, null)
                }
            }
            // The screen shown names itself in the host's title.
            if (action is SetTitleAction) (fragment.binding as FragmentHostLoginBinding?)?.titleText?.text = action.title
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // A null task result becomes SERVICE_NOT_AVAILABLE. Keys are checked in order:
        // registration_id, then unregistered, then error.
        val bundle = task.result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // For example, {error="RST"} throws INSTANCE_ID_RESET, {error="X"} throws
                // IOException("X"), and a bundle with none of the three keys is logged and then
                // throws SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // This returns registration_id when it is present, and otherwise the unregistered value.
        return string
    }
}
