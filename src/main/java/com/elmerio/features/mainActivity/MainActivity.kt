/*
 * Hosts the app's navigation and turns AdsAction values into side effects. Each action reaches
 * handleAction either from the view model's loading LiveData or from the "action" fragment result
 * that screens send. handleAction asks for notification permission, creates sound channels, logs
 * out, opens the delete-account sheet, maps API errors to cart changes, logout or messages, and
 * passes login events on as fragment results. While started, the activity is registered on the
 * EventBus and routes notification alerts through IntentRouter using its own intent.
 * initDeviceAndSentry sets a persisted device id as the Sentry user while DeviceIdHolder has none,
 * then runs StartupTask.
 */
package com.elmerio.features.mainActivity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import android.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.app.cardial.R
import androidx.navigation.Navigation
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.NotificationAlert
import app.prefs.CartPreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.SessionStore
import app.startup.BaseActivity
import app.startup.LoginRequiredAction
import app.startup.LoginSuccessAction
import app.startup.LogoutAction
import app.startup.NotificationsAction
import app.startup.PermissionsAction
import app.startup.DeleteAccountAction
import app.startup.StartupTask
import app.binding.ActivityMainBinding
import app.routing.IntentRouter
import app.device.DeviceIdHolder
import app.translation.TranslationHelper
import app.messages.MessageType
import app.messages.showMessage
import app.actions.ApplicationErrorState
import app.actions.MessageEvent
import app.actions.AdsAction
import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {

    val viewModel: MainViewModel by viewModels()
    @Inject
    lateinit var userShared: SessionStore
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Empty below Android 13, where POST_NOTIFICATIONS is not a runtime permission, so
     * PermissionsAction then launches the request with no permissions.
     */
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        else emptyArray()
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; the grant result is ignored.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNotification(notification: NotificationAlert) {
        // The current intent, kept up to date by onNewIntent, is reused with its data replaced by
        // the alert URL; an alert without a URL returns before routing.
        val intent = intent
        intent.data = Uri.parse(notification.additionalData?.url ?: return)
        IntentRouter.route(this@MainActivity, intent)
    }

    fun getActivityContext(): Context? = this

    override fun createBinding(): ViewBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Values on loading that are not AdsAction are dropped by the safe cast;
        // MainViewModel.postState is what puts actions there.
        viewModel.loading.observe(this) { (it as? AdsAction)?.let(::handleAction) }
        // The screens hand their messages and errors up as the "action" fragment result.
        supportFragmentManager.setFragmentResultListener("action", this) { _, result ->
            result.getParcelable<AdsAction>("action")?.let(::handleAction)
        }
        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            loadInitialData(context = this@MainActivity)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later reads of intent, as in handleNotification, see this newer one.
        setIntent(intent)
        lifecycleScope.launch {
            handleNewIntent(this@MainActivity, intent)
        }

    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so NotificationAlert events are only handled while the
        // activity is started, and always on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initDeviceAndSentry() {
        // The lock and the null check make the id load and Sentry setup happen only while
        // DeviceIdHolder has no id; StartupTask below still runs on every call.
        synchronized(DeviceIdHolder.lock) {
            if (DeviceIdHolder.deviceId == null) {
                val sharedPrefs =
                    getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                // A missing key reads as "", which the next check treats as no id.
                DeviceIdHolder.deviceId = sharedPrefs.getString("unique_device_number", "") ?: ""

                if (DeviceIdHolder.deviceId.isNullOrEmpty()) {
                    // A fresh random UUID is written back with apply, an asynchronous write, so
                    // later launches read the same id.
                    DeviceIdHolder.deviceId = UUID.randomUUID().toString()
                    val sharedPref =
                        getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                    sharedPref.edit().putString("unique_device_number", DeviceIdHolder.deviceId).apply()
                }
                val user = User().apply {
                    id = DeviceIdHolder.deviceId
                }
                // Sentry events are tied to the device id, not to a logged-in account.
                Sentry.setUser(user)
                Sentry.setTag("STORE_IDENTIFIRE", "1342131271")
                Sentry.setTag("RELEASE_TAG", "4.0.12")
                Sentry.setTag("SENTRY_TAG", "4.0.12-155")
            }
        }
        lifecycleScope.launch {
            StartupTask(this@MainActivity).run()
        }

    }

    /**
     * Words are reread on every call, so the recursive calls from LogoutAction and the 401 branch
     * also see the current saved words.
     */
    fun handleAction(action: AdsAction) {
        // The store's words are saved after the activity is made (with the schema, then refreshed): its messages
        // read the saved ones.
        languageWords = LanguageWordsPreferences(this).readWords()
        when (action) {
            is PermissionsAction -> permissionLauncher.launch(permissions)
            is NotificationsAction -> {
                // One channel per sound entry; entries with a null or empty soundUrl are skipped,
                // and channelId doubles as the channel's name and description.
                action.sounds.forEach { parameters ->
                    if (!parameters.soundUrl.isNullOrEmpty()) {
                        val channel = NotificationChannel(
                            parameters.channelId,
                            parameters.channelId,
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        channel.description = parameters.channelId
                        val audioAttributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                        if (parameters.useDefaultSound == false)
                            channel.setSound(
                                Uri.parse("android.resource://" + packageName + "/raw/" + parameters.channelId),
                                audioAttributes
                            )
                        val notificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.createNotificationChannel(channel)

                    }
                }
            }

            is LogoutAction -> {
                // The session is cleared before the message and the navigation, so the splash
                // screen starts with no stored user.
                userShared.clearAll()
                handleAction(
                    MessageEvent(
                        TranslationHelper.translate(
                            languageWords,
                            "logout_message_success"
                        )
                    )
                )
                Navigation.findNavController(this, R.id.nav_host_activity)
                    .navigate(R.id.action_ralbeZaFragment_to_splashFragment, null)
            }

            is DeleteAccountAction ->{
                val sheet = DeleteAccountSheetFragment()
                sheet.onDeleteConfirmed = {

                }
                sheet.show(supportFragmentManager, "DeleteAccountSheetFragment")
            }

            is ApplicationErrorState -> {
                // error may be null; then every check below fails and the else branch shows the
                // translated error_occurred text.
                val it = action.error
                // A 303 with a new cart id only switches the cart; without an id the checks below go on
                if (it?.errorCode == 303) {
                    it.errorData?.newCartId?.let { cardId ->
                        CartPreferences(this).assignCart(cardId.toLong())
                        // Returns from handleAction itself, skipping the when below.
                        return
                    }
                }
                when {
                    // Checked first, so a 401 leads to logout even if its errorType would match
                    // the next branch.
                    it?.errorCode == 401 -> {
                        handleAction(LogoutAction)
                    }

                    it?.errorType == ErrorType.Network.ClientSide.LoginWithCorrectAccount -> {
                        showMessage(
                            this,
                            TranslationHelper.translate(languageWords, "login_with_correct_account"),
                            MessageType.DANGER
                        )
                    }

                    // Needs both the code and this exact message; a 403 with any other message
                    // falls to the generic branch.
                    it?.errorCode == 403 && it.errorMessage == "FORBIDDEN" -> {
                        // Drops the stored cart and asks for a new one
                        getSharedPreferences(
                            PreferenceManager.getDefaultSharedPreferencesName(this@MainActivity),
                            Context.MODE_PRIVATE
                        ).edit().remove("cart").apply()
                        // FragmentManager keeps the last result for a key until a listener for
                        // that key is set, so a screen can still receive it later.
                        supportFragmentManager.setFragmentResult("generate_new_cart", Bundle(0))
                    }

                    else -> {
                        // The server's message wins; only when it is null is the error_occurred
                        // word read from the common errors map.
                        showMessage(
                            this, it?.errorMessage
                                ?: (languageWords.common.errors as HashMap<*, *>)["error_occurred"] as String?,
                            MessageType.DANGER
                        )
                    }

                }
            }

            is MessageEvent ->
                showMessage(this, action.message ?: "", MessageType.SUCCESS)

            is LoginRequiredAction -> {
                Navigation.findNavController(this, R.id.nav_host_activity)
                    .navigate(R.id.action_global_hostLoginSheetFragment, null)
            }
            is LoginSuccessAction -> {
                // Two results with empty bundles, one under login_actions and one under
                // user_login_successful, for listeners on either key.
                supportFragmentManager.setFragmentResult("login_actions",Bundle(0))
                supportFragmentManager.setFragmentResult("user_login_successful", Bundle())

            }

        }
    }


    companion object {
        const val INITIAL_CODE = 0
    }
}
