package app.dispatch

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import androidx.camera.core.ImageCaptureException
import bindings.ActivityMainBinding
import bindings.FragmentAppPreviewQrCodeBinding
import app.binding.FragmentCustomDesignCategoriesBinding
import app.binding.FragmentHostStoreBinding
import bindings.FragmentMapBinding
import app.binding.FragmentOrderDetailsBinding
import bindings.FragmentRegistrationWebViewBinding
import bindings.FragmentSplashBinding
import bindings.SheetHostLoginBinding
import bindings.SheetPaymentBinding
import categories.CategoriesAction
import categories.CategoriesCameraTask
import categorymodel.CategoriesViewModelAction
import com.app.cardial.R
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.zzak
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.onesignal.m3_2
import com.onesignal.s3_2
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragment
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.models.Brand
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderProduct
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.utils.NotificationReceivedHandler
import com.elmerio.views.widgets.ElmerioAutoTextSizeView
import compat.BundleCompatHelper
import gifting.GiftImageTask
import helpers.UiHelper
import hostlogin.HostLoginSucceeded
import ralbeza.RalbeZaAction
import ralbeza.RalbeZaCameraTask
import io.intercom.android.sdk.activities.IntercomSheetActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import main.MainActivityAction
import main.MainViewModelAction
import main.UserLoggedIn
import map.MapAction
import map.TaskResultListener
import orderdetails.OrderDetailsAction
import profile.ProfileImageTask
import repository.SendTokenRequest
import repository.TokenRequestFlow
import shared.Helpers
import splash.SplashCameraTask
import states.ActionState
import states.ErrorState
import states.ShowMessage
import support.EmptyAction
import support.PreferenceNames
import uikit.JsonHelper
import app.core.LayoutSize
import uploadimages.UploadImagesTask
import viewext.ViewHelper

/**
 * Single callback object for many listener types; [kind] selects which behaviour runs for [target].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : androidx.activity.result.c_2, na.u_2, e4.d_2, ln.d_2, ln.c_2, ef.a_2, hn.f_2,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, n5.j_2, androidx.fragment.app.d1,
    dd.k_2, GoogleMap.OnCameraMoveListener, io.sentry.x1_2, fe.f_2, a0.a_2, x.l0_2, ln.b_2,
    wb.j_2, e4.w_2, io.sentry.instrumentation.file.a_2 {

    /**
     * Continuation body for kind 7 turns the throwable into a task failure; any other kind maps a
     * request through the loader's upstream.
     */
    override fun apply_2(o1: Any?): Any? {
        when (kind) {
            7 -> {
                val source = target as TaskCompletionSource<Any?>
                val error = o1 as Throwable?
                if (error is Exception) {
                    source.a(error)
                } else {
                    source.a(RuntimeException(error))
                }
                return sn.e_2.d
            }
            else -> {
                val loader = target as ze.u0_2
                val request = o1 as ze.r0_2
                val upstream = loader.a.a(request)
                val callback = ze.u_2(5, loader, request)
                val action = qm.g_2.j
                return qn.g_2(upstream, action, callback)
            }
        }
    }

    /**
     * Kinds 0 and 1 only return a value when the flag is not true; every other path through them
     * ends in a thrown NullPointerException.
     */
    override fun apply(o1: Any?): ud.l_2? {
        when (kind) {
            0 -> {
                val enabled = o1 as Boolean?
                if (enabled != true) {
                    return a5.d_2.N(null)
                }
                val option = o.g0_2(1)
                o.l0_2(0L, option)
                throw NullPointerException()
            }
            1 -> {
                val option = o.g0_2(3)
                val timeout = o.m0_2.a
                o.l0_2(timeout, option)
                throw NullPointerException()
            }
            else -> {
                return (target as v.r_2).j
            }
        }
    }

    /**
     * Activity-result and permission-result callback; kind picks the screen whose launcher
     * produced the result.
     */
    override fun a(o1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as RegistrationWebViewFragment
                val result = o1 as androidx.activity.result.b_2
                val view = (fragment.binding as FragmentRegistrationWebViewBinding?)?.webView
                if (view != null) {
                    val resultCode = result.d
                    // The result code and intent are handed to the web view's pending file chooser
                    // callback, and the callback is then cleared so a later result cannot be
                    // delivered to it a second time.
                    view.fileUploadCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, result.e)
                    )
                    view.fileUploadCallback = null
                }
            }
            1 -> {
                val fragment = target as RalbeZaFragment
                val permissions = o1 as Map<String, Boolean>
                // Camera work starts only when every requested permission was granted; one refusal
                // anywhere shows the rationale instead.
                if (!permissions.containsValue(false)) {
                    yo.a0_2.u0(kotlin.jvm.internal.p_2.I(fragment), null, 0, RalbeZaCameraTask(fragment, null), 3)
                } else {
                    val layout = (fragment.binding as FragmentHostStoreBinding?)?.rootLayout
                    if (layout != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The rationale text comes from the fragment's word table and may be
                            // null if the key is absent.
                            val message = fragment.words.mobileApp.strings["get_camera_permission"] as String?
                            val action = RalbeZaAction(fragment, 0)
                            UiHelper.showPermissionRationale(activity, fragment.permissionLauncher, layout, message, action)
                        }
                    }
                }
            }
            2 -> {
                val activity = target as MainActivity
                val permissions = o1 as Map<String, Boolean>
                // Any refused permission stops the push setup and shows a rationale on the root
                // view; setup runs only when all were granted.
                if (permissions.containsValue(false)) {
                    val root = (activity.binding as ActivityMainBinding?)?.q
                    if (root != null) {
                        val string = activity.getString(R.string.please_accept_notifications_permission)
                        val action = MainActivityAction(activity, 0)
                        UiHelper.showPermissionRationale(activity, activity.permissionLauncher, root, string, action)
                    }
                } else {
                    val handler = NotificationReceivedHandler(activity.navigator)
                    // Initialisation must come before the app id and handler are set, and before
                    // the device state is read below.
                    s3_2.B(activity)
                    s3_2.R(activity.getString(R.string.one_siginal_app_id))
                    s3_2.n = handler
                    if (s3_2.o) {
                        s3_2.h()
                    }
                    val context = s3_2.b
                    // With no stored context there is no device state, so no token is sent on this
                    // run.
                    val deviceState = if (context == null) {
                        m3_2.e("OneSignal.initWithContext has not been called. Could not get OSDeviceState")
                        null
                    } else {
                        val subscriptionState = s3_2.n(context)
                        val permissionState = s3_2.l(s3_2.b)
                        val emailState = s3_2.k(s3_2.b)
                        val smsState = s3_2.m(s3_2.b)
                        androidx.emoji2.text.t_2(subscriptionState, permissionState, emailState, smsState)
                    }
                    val token = deviceState?.d
                    if (token != null) {
                        val model = activity.viewModel
                        val preferences = model.userPreferences
                        // The token is sent only for a logged-in user whose "onesignal_sent" flag
                        // is still false, so a repeat grant does not send it again.
                        if (preferences.isLoggedIn()) {
                            val preferencesContext = preferences.context
                            val sharedPreferences = preferencesContext.getSharedPreferences(
                                PreferenceNames.defaultName(preferencesContext), 0
                            )
                            if (!sharedPreferences.getBoolean("onesignal_sent", false)) {
                                val repository = model.repository
                                val request = SendTokenRequest(repository, token, null)
                                val flow = TokenRequestFlow(null, null, null, 0L, request, repository, null)
                                BaseViewModel.launchRequest(
                                    model, kotlinx.coroutines.flow.l_2(flow), MainViewModelAction(model, 4),
                                    null, null, 9
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                val fragment = target as SplashFragment
                val permissions = o1 as Map<String, Boolean>
                // The splash camera task runs only when all permissions were granted; otherwise
                // the permission view is made visible and a rationale is shown with no extra
                // action.
                if (!permissions.containsValue(false)) {
                    yo.a0_2.u0(kotlin.jvm.internal.p_2.I(fragment), null, 0, SplashCameraTask(fragment, null), 3)
                } else {
                    val view = (fragment.binding as FragmentSplashBinding?)?.permissionLayout?.permissionView
                    view?.visibility = View.VISIBLE
                    val layout = (fragment.binding as FragmentSplashBinding?)?.rootLayout
                    if (layout != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val message = Helpers.word(fragment.languageWords, "get_camera_permission") as String?
                            UiHelper.showPermissionRationale(
                                activity, fragment.permissionLauncher, layout, message, EmptyAction.INSTANCE
                            )
                        }
                    }
                }
            }
            4 -> {
                val fragment = target as UploadImagesSheetFragment
                val result = o1 as androidx.activity.result.b_2
                // A result with no intent, or an intent with no data uri, is ignored; the same
                // holds when the fragment has no context.
                val data = result.e?.data
                if (data != null) {
                    val context = fragment.context
                    if (context != null) {
                        // The context is cast to the Hilt wrapper type, so it has to be that
                        // wrapper and not a plain context.
                        val file = UiHelper.uriToFile(context as dagger.hilt.android.internal.managers.h_2, data)
                        yo.a0_2.u0(
                            kotlin.jvm.internal.p_2.I(fragment), null, 0,
                            UploadImagesTask(context, file, fragment, null), 3
                        )
                    }
                }
            }
            5 -> {
                val fragment = target as CustomDesignCategoriesFragment
                val permissions = o1 as Map<String, Boolean>
                if (!permissions.containsValue(false)) {
                    yo.a0_2.u0(kotlin.jvm.internal.p_2.I(fragment), null, 0, CategoriesCameraTask(fragment, null), 3)
                } else {
                    val layout = (fragment.binding as FragmentCustomDesignCategoriesBinding?)?.rootLayout
                    if (layout != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val message = fragment.words.mobileApp.strings["get_camera_permission"] as String?
                            val action = CategoriesAction(fragment, 0)
                            UiHelper.showPermissionRationale(activity, fragment.permissionLauncher, layout, message, action)
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as MapFragment
                val permissions = o1 as Map<String, Boolean>
                // All location permissions granted: the map's location layer is switched on and a
                // one-off location request is started.
                if (!permissions.containsValue(false)) {
                    val googleMap = fragment.googleMap
                    if (googleMap != null) {
                        try {
                            googleMap.a.z1(true)
                        } catch (e: RemoteException) {
                            // Remote failures from the map binder are rethrown as the unchecked
                            // runtime form, so they are not swallowed.
                            throw RuntimeRemoteException(e)
                        }
                    }
                    fragment.setLocationEnabled(true)
                    val client = fragment.locationClient.value as FusedLocationProviderClient?
                    if (client != null) {
                        val builder = TaskApiCall.Builder(0)
                        builder.a = zzak(client)
                        // The builder method key must be set before build() is called; the request
                        // is then passed to the client.
                        builder.d = 2414
                        val task = client.c(0, builder.a())
                        if (task != null) {
                            val action = MapAction(fragment, 0)
                            task.f(TaskResultListener(action, 0))
                        }
                    }
                } else {
                    // Any refusal turns the location layer off before the rationale is shown.
                    fragment.setLocationEnabled(false)
                    val root = (fragment.binding as FragmentMapBinding?)?.q
                    if (root != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val message = Helpers.word(fragment.languageWords, "location_rationale") as String?
                            val action = MapAction(fragment, 1)
                            UiHelper.showPermissionRationale(activity, fragment.permissionLauncher, root, message, action)
                        }
                    }
                }
            }
            7 -> {
                val fragment = target as OrderDetailsFragment
                val permissions = o1 as Map<String, Boolean>
                // A refused write permission shows a rationale; an empty download url does nothing
                // even when all permissions were granted.
                if (permissions.containsValue(false)) {
                    val root = (fragment.binding as FragmentOrderDetailsBinding?)?.q
                    if (root != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            val string = fragment.getString(R.string.please_accept_write_permission)
                            val action = OrderDetailsAction(fragment, 0)
                            UiHelper.showPermissionRationale(activity, fragment.permissionLauncher, root, string, action)
                        }
                    }
                } else if (fragment.downloadUrl.length > 0) {
                    val url = fragment.downloadUrl
                    val request = DownloadManager.Request(Uri.parse(url))
                    // The web view's cookies for the url go into the request, so downloads that
                    // need the page session still work.
                    val cookie = CookieManager.getInstance().getCookie(url)
                    val manager = fragment.requireContext().getSystemService("download") as DownloadManager
                    try {
                        request.addRequestHeader("cookie", cookie)
                        request.setDescription("Downloading File...")
                        // Both the title and the saved file name are the last path segment of the
                        // url, for example "a/b/report.pdf" gives "report.pdf".
                        request.setTitle(File(url).name)
                        request.setNotificationVisibility(1)
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, File(url).name)
                        manager.enqueue(request)
                    } catch (e: Exception) {
                        fragment.handleAction(
                            ErrorState(ApplicationError(e.localizedMessage, null, null, null, 14, null))
                        )
                    }
                }
            }
            8 -> {
                val fragment = target as PaymentSheetFragment
                val result = o1 as androidx.activity.result.b_2
                val view = (fragment.binding as SheetPaymentBinding?)?.webView
                if (view != null) {
                    val resultCode = result.d
                    view.fileUploadCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, result.e)
                    )
                    view.fileUploadCallback = null
                }
            }
            9 -> {
                val fragment = target as GiftingSystemSheetFragment
                val result = o1 as androidx.activity.result.b_2
                val data = result.e?.data
                if (data != null) {
                    val context = fragment.context
                    if (context != null) {
                        val file = UiHelper.uriToFile(context as dagger.hilt.android.internal.managers.h_2, data)
                        yo.a0_2.u0(
                            kotlin.jvm.internal.p_2.I(fragment), null, 0,
                            GiftImageTask(context, file, fragment, null), 3
                        )
                    }
                }
            }
            10 -> {
                val fragment = target as ProfileFragment
                val result = o1 as androidx.activity.result.b_2
                val data = result.e?.data
                if (data != null) {
                    val context = fragment.context
                    if (context != null) {
                        val file = UiHelper.uriToFile(context as dagger.hilt.android.internal.managers.h_2, data)
                        yo.a0_2.u0(
                            kotlin.jvm.internal.p_2.I(fragment), null, 0,
                            ProfileImageTask(context, file, fragment, data, null), 3
                        )
                    }
                }
            }
            else -> IntercomSheetActivity.i(target as IntercomSheetActivity, o1 as androidx.activity.result.b_2)
        }
    }

    /**
     * Consumer whose kind picks in-app message display, task completion, trigger update,
     * test-device check or impression logging.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            0 -> {
                val display = target as pe.t_2
                val message = o1 as df.m_2
                val messageDisplay = display.c
                // With no display registered the message is dropped.
                if (messageDisplay != null) {
                    val inAppMessage = message.a
                    val triggeringEvent = message.b
                    val callbacks = display.a
                    messageDisplay.displayMessage(
                        inAppMessage,
                        d5.a_2(
                            callbacks.a, callbacks.b, callbacks.c, callbacks.d, callbacks.e, callbacks.f,
                            callbacks.g, callbacks.h, inAppMessage, triggeringEvent
                        )
                    )
                }
            }
            1 -> (target as TaskCompletionSource<Any?>).b(o1)
            2 -> {
                val triggerManager = target as ze.c_2
                val response = o1 as sf.j_2
                val set = HashSet<Any?>()
                val iterator = response.u().iterator()
                while (iterator.hasNext()) {
                    // Each campaign's triggers are gathered into a set, so a repeated event name
                    // counts once and empty names are skipped.
                    for (trigger in ((iterator.next() as rf.c_2).x() as Iterable<pe.k_2>)) {
                        if (!TextUtils.isEmpty(trigger.r().s())) {
                            set.add(trigger.r().s())
                        }
                    }
                }
                // More than 50 names only logs a warning here; the full set is still passed on.
                if (set.size > 50) {
                    c5.k_2.P0("Too many contextual triggers defined - limiting to 50")
                }
                c5.k_2.O0("Updating contextual triggers for the following analytics events: $set")
                triggerManager.c.a(set)
            }
            3 -> {
                val helper = target as ze.y0_2
                val response = o1 as sf.j_2
                if (!helper.b) {
                    val freshInstall = helper.c
                    val storage = helper.a
                    // The fresh-install flag is cleared for good once this fetch count reaches 5.
                    if (freshInstall && ++helper.d >= 5) {
                        helper.c = false
                        storage.b("fresh_install", false)
                    }
                    val iterator = response.u().iterator()
                    // Scans campaigns until one flags a test device; if none does, the method
                    // returns and the test-device state is not changed.
                    do {
                        if (!iterator.hasNext()) {
                            return
                        }
                    } while (!(iterator.next() as rf.c_2).u())
                    // Once set, the test-device flag makes later calls skip this whole block.
                    helper.b = true
                    storage.b("test_device", true)
                    c5.k_2.P0("Setting this device as a test device")
                }
            }
            else -> {
                val campaign = target as rf.c_2
                val impressed = o1 as Boolean?
                if (o.u_2.a(campaign.v(), 1)) {
                    c5.k_2.P0(String.format("Already impressed campaign %s ? : %s", campaign.y().t(), impressed))
                } else if (o.u_2.a(campaign.v(), 2)) {
                    c5.k_2.P0(String.format("Already impressed experiment %s ? : %s", campaign.t().t(), impressed))
                }
            }
        }
    }

    /**
     * Image-available callback; kind picks the zero-shutter-lag buffer, the counting processor or
     * the capture node.
     */
    override fun b(reader: x.m0_2) {
        when (kind) {
            0 -> {
                val zslControl = target as o.m2_2
                try {
                    val image = reader.e()
                    if (image != null) {
                        zslControl.b.h(image)
                    }
                } catch (e: IllegalStateException) {
                    b5.y2_2.m("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                }
            }
            1 -> {
                val processor = target as v.u0_2
                synchronized(processor.d) {
                    // The counter is raised under the processor's lock, before the reader is
                    // handed on.
                    processor.f++
                }
                processor.d(reader)
            }
            else -> {
                val captureNode = target as w.i_2
                try {
                    // The capture node takes no image here: an acquired one is closed at once so
                    // it does not hold a reader slot.
                    val image: AutoCloseable? = reader.e()
                    if (image != null) {
                        com.bumptech.glide.d_2.u()
                        Helpers.verify(captureNode.b)
                        b5.y2_2.l("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
                        image.close()
                    } else {
                        ImageCaptureException("Failed to acquire latest image", null)
                        com.bumptech.glide.d_2.u()
                        Helpers.verify(captureNode.b)
                    }
                } catch (e: IllegalStateException) {
                    ImageCaptureException("Failed to acquire latest image", e)
                    com.bumptech.glide.d_2.u()
                    Helpers.verify(captureNode.b)
                }
            }
        }
    }

    /**
     * Sends an info-level message with the option as JSON to the current hub.
     */
    override fun c(theScope: io.sentry.w1_2) {
        val option = target as OrderProduct.Option
        val level = io.sentry.s2_2.INFO
        theScope.b(level)
        val message = o.u_2.b("exception to productOrder model: ", JsonHelper.toJson(option))
        val hub = io.sentry.c2_2.c()
        hub.q(message, level)
    }

    /**
     * Writes the low byte of kind to the wrapped stream and reports one byte written.
     */
    override fun call(): Any? {
        // kind holds the byte value to write here
        (target as io.sentry.instrumentation.file.d_2).d.write(kind)
        return 1
    }

    override fun d(o1: Any?): Int {
        val format = target as w9.q0_2
        val codecInfo = o1 as na.m_2
        val mimeType = format.o
        val name = codecInfo.b
        // A codec counts as a match (1) when its name equals the format's mime type or its
        // alternative mime type, and it supports the format; otherwise 0.
        return if ((name == mimeType || name == na.v_2.b(format)) && codecInfo.c(format, false)) 1 else 0
    }

    fun e(bs: ByteArray) {
        val transport = target as j9.e_2
        val event = j9.a_2(bs, j9.c_2.DEFAULT)
        (transport as m9.q_2).a(event)
    }

    override fun f(provider: ef.c_2) {
        val holder = target as ze.m0_2
        holder.a = provider.get()
    }

    /**
     * Builds one tab label from the prize at this position; a missing program, prize list, prize
     * or title leaves the tab without a custom view.
     */
    override fun g(tab: dd.g_2, position: Int) {
        val fragment = target as LoyaltyProgramSheetFragment
        val program = fragment.loyaltyProgram.value as LoyaltyProgram?
        if (program != null) {
            val prizes = program.prizes
            if (prizes != null) {
                // Assumes position is inside the prize list; an index out of range throws.
                val prize = prizes[position]
                if (prize != null) {
                    val title = prize.title
                    if (title != null) {
                        val context = tab.h.context
                        val view = ElmerioAutoTextSizeView(context, null)
                        view.setText(title)
                        // Gravity 17 centres the text both ways; the text shrinks down to 9 before
                        // using more than one line.
                        view.setGravity(17)
                        view.setMaxLines(1)
                        view.setMinTextSize(9)
                        val padding = ViewHelper.dp(5.0f)
                        view.setTextColor(ViewHelper.colorOf(R.color.default_text_color, view))
                        view.setPadding(padding, 0, padding, 0)
                        val fill = LayoutSize.FILL
                        view.layoutParams = ViewHelper.layoutParams(LayoutSize.WRAP, fill, 0, 0, 0, 28)
                        tab.b(view)
                    }
                }
            }
        }
    }

    override fun h(bundle: Bundle, requestKey: String) {
        val fragment = target as HostLoginFragment
        // API 33 and newer use the typed bundle lookup; older versions use the untyped parcelable
        // read of "action".
        val action = (
            if (Build.VERSION.SDK_INT >= 33) BundleCompatHelper.getAction(bundle) as Parcelable?
            else bundle.getParcelable<Parcelable>("action")
            ) as ActionState?
        if (action != null) {
            if (action == HostLoginSucceeded.INSTANCE) {
                // With return-after-login set, the screen reports the login and pops back;
                // otherwise it moves forward to the next screen.
                if (fragment.returnAfterLogin.value as Boolean) {
                    fragment.handleAction(UserLoggedIn.INSTANCE)
                    UiHelper.navController(fragment).q()
                } else {
                    val introShown = fragment.introShared.isIntroShown()
                    val introImages = fragment.appData.introImages
                    // The intro is shown only when there are intro images and it has not been
                    // shown yet; a null image list counts as empty.
                    val destination = if (!(introImages ?: ArrayList<Any?>()).isEmpty() && !introShown) {
                        R.id.action_hostLoginSheetFragment_to_introFragment
                    } else if (fragment.appData.themeType == AppData.ThemeType.menu) {
                        R.id.action_hostLoginSheetFragment_to_hostRestaurantFragment
                    } else {
                        R.id.action_hostLoginSheetFragment_to_ralbeZaFragment
                    }
                    BaseFragment.navigate(fragment, destination, null, null, 6)
                }
            } else if (action is ShowMessage) {
                val view = (fragment.binding as SheetHostLoginBinding?)?.messageText
                view?.text = action.message
            }
        }
    }

    /**
     * Reads a field of the target and returns nothing.
     */
    override fun i(subscription: rn.i_2) {
        (target as bf.m_2).a
    }

    override fun invoke(o1: Any?) {
        val source = target as w9.c1_2
        (o1 as w9.x1_2).q(source, kind)
    }

    /**
     * Sets the frame period from the display rate, e.g. 60 Hz gives 16,666,666 ns and a threshold
     * of 13,333,332 ns.
     */
    fun j(display: Display?) {
        val helper = target as xb.q_2
        if (display != null) {
            // refresh period in nanoseconds, and 80% of it
            val period = (1.0E9 / display.refreshRate).toLong()
            helper.k = period
            helper.l = period * 80L / 100L
        } else {
            wb.m_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both values get the sentinel for an unknown time.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    override fun m(container: androidx.appcompat.widget.l4_2): Any? {
        return when (kind) {
            0 -> {
                val executorQualifier = target as fe.r_2
                ne.c_2(
                    container.a(Context::class.java) as Context,
                    (container.a(xd.g_2::class.java) as xd.g_2).c(),
                    container.h(fe.r_2.a(ne.d_2::class.java)),
                    container.c(lf.b_2::class.java),
                    container.b(executorQualifier) as Executor
                )
            }
            1 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
        }
    }

    /**
     * States 1 and 2 are rejected because they are driven by touch and settling, not by callers.
     */
    override fun n(view: View): Boolean {
        val behavior = target as SideSheetBehavior<*>
        val state = kind
        if (state == 1 || state == 2) {
            throw IllegalArgumentException(
                Helpers.concat(
                    StringBuilder("STATE_"), if (state == 1) "DRAGGING" else "SETTLING",
                    " should not be set externally."
                )
            )
        }
        val viewRef = behavior.o
        // Without a live sheet view there is nothing to animate, so the state is just stored.
        if (viewRef != null && viewRef.get() != null) {
            val sheet = behavior.o.get() as View
            val settle = u3.l_2(state, 2, behavior)
            val parent = sheet.parent
            // post while a layout pass is pending on an attached view
            val postLater = parent != null && parent.isLayoutRequested && d4.o0_2.b(sheet)
            if (postLater) {
                sheet.post(settle)
            } else {
                settle.run()
            }
        } else {
            behavior.a(state)
        }
        return true
    }

    /**
     * Completion listener; the task's result is ignored.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            14 -> com.google.firebase.messaging.b0_2.a(target as Intent)
            15 -> (target as com.google.firebase.messaging.d0_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Swipe-to-refresh handler; kind picks the screen to reload.
     */
    override fun onRefresh() {
        when (kind) {
            17 -> {
                val fragment = target as AppPreviewQrCodeFragment
                val layout = (fragment.binding as FragmentAppPreviewQrCodeBinding?)?.swipeRefresh
                // The preview screen has no data to fetch, so the spinner is just stopped.
                layout?.isRefreshing = false
            }
            19 -> (target as AllCommentsFragment).reload()
            20 -> {
                val fragment = target as BlogsByTagFragment
                (fragment.viewModel.value as BlogsByTagViewModel).loadBlogs(fragment.tag.value as String)
            }
            21 -> {
                val fragment = target as BrandDetailsFragment
                // Paging goes back to page 1 before products are reloaded, so the list starts
                // over.
                fragment.viewModel.paging.setCurrentPage(1)
                fragment.viewModel.loadProducts((fragment.brand.value as Brand).id.toString())
            }
            22 -> (target as CartFragment).viewModel.loadCart()
            23 -> {
                val fragment = target as CustomDesignCategoriesFragment
                (fragment.viewModel.value as CategoriesViewModel).loadCategories(true)
            }
            24 -> {
                val fragment = target as DefaultCategoriesFragment
                val viewModel = fragment.viewModel.value as CategoriesViewModel
                BaseViewModel.launchRequest(
                    viewModel, viewModel.repository.fetchCategories(true),
                    CategoriesViewModelAction(viewModel, 0), null, null, 13
                )
            }
            27 -> {
                val fragment = target as OrderDetailsFragment
                fragment.viewModel.loadOrder(fragment.orderId)
            }
            else -> {
                val fragment = target as PaymentSheetFragment
                (fragment.binding as SheetPaymentBinding?)?.webView?.reload()
            }
        }
    }

    override fun s() {
        (target as MapFragment).onCameraMoved()
    }

    /**
     * Cached campaigns are kept while the server expiry is in the future; with no expiry, they are
     * kept while the cache file is missing or less than one day old.
     */
    override fun test(o1: Any?): Boolean {
        val cacheLoader = target as ze.h_2
        val response = o1 as sf.j_2
        val expiration = response.t()
        val currentTimeMillis = System.currentTimeMillis()
        val file = File(cacheLoader.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        if (expiration != 0L) {
            if (currentTimeMillis < expiration) {
                return true
            }
        } else {
            // A missing file with no expiry counts as still valid.
            if (!file.exists()) {
                return true
            }
            val lastModified = file.lastModified()
            if (currentTimeMillis < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // A null bundle means the service gave no reply, reported as unavailable.
        val bundle = task.n() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string = bundle.getString("registration_id")
        if (string == null) {
            // An unregister reply is returned in place of a registration id.
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // "RST" is mapped to its own error so callers can tell a reset from other
                // failures.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the known keys is logged with a stack trace and reported
                // as unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }
}
