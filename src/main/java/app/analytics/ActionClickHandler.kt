/*
 * Handles three kinds of callback, chosen by actionType, with the three constructor values cast to
 * whatever that kind needs. Type 0 reads a finished app-update Task and starts either an update
 * flow of type 1 or a flow of type 0 that has an install listener. Types 1 and 2 go through
 * onClick, which logs add-to-cart and then calls the product view's add-to-cart callback. Any
 * other type runs a stored handler through UndeliveredElements and passes any exception it returns
 * to Preconditions with the coroutine context. If a type is paired with the wrong values, the
 * casts throw ClassCastException.
 */
package app.analytics

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.r_2
import app.sync.AppUpdateInfo
import app.sync.AppUpdateOptions
import app.sync.AppUpdateStarter
import channels.UndeliveredElements
import com.elmerio.models.Product
import coroutines.Preconditions
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import talbebex.ProductCardView
import talbebex.ProductSimpleView
import state.UpdateListenerHolder
import updates.UpdateChecker

/**
 * resultHolder, targetView and extraContext hold different types for each actionType, so a caller
 * must build the handler with values that match the type it picks.
 */
class ActionClickHandler(
    private val resultHolder: Any?,
    private val targetView: Any?,
    private val extraContext: Any?,
    private val actionType: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val state = resultHolder as UpdateChecker
                val starter = targetView as AppUpdateStarter
                val updateTask = extraContext as com.google.android.gms.tasks.Task<*>
                // Prefer the update type 1 flow when allowed, otherwise fall back to type 0 with an install listener
                val updateInfo = updateTask.result as AppUpdateInfo
                // The type-1 flow is only tried when availability is 3. With availability 2 the
                // code goes straight to the type-0 check below.
                if (updateInfo.updateAvailability == 3) {
                    val pendingIntent = (updateTask.result as AppUpdateInfo).pendingIntentFor(AppUpdateOptions.forUpdateType(1))
                    if (pendingIntent != null) {
                        val current = (updateTask.result as AppUpdateInfo)
                        if (current.updateAvailability == 2 || current.updateAvailability == 3) {
                            if ((updateTask.result as AppUpdateInfo).pendingIntentFor(AppUpdateOptions.forUpdateType(1)) != null)
                                AppUpdateStarter.startUpdateFlow(updateTask.result as AppUpdateInfo, 1, state.activity as r_2)
                        }
                        // Returning here means that once a type-1 pending intent exists, the
                        // type-0 flow is never started, even if the inner check does not start a
                        // flow.
                        return
                    }
                }
                val current = (updateTask.result as AppUpdateInfo)
                // For example, availability 2 or 3 with a type-0 pending intent reaches the
                // listener setup. Any other availability, or a null intent, does nothing.
                if (current.updateAvailability == 2 || current.updateAvailability == 3) {
                    val flexiblePending = (updateTask.result as AppUpdateInfo).pendingIntentFor(AppUpdateOptions.forUpdateType(0))
                    if (flexiblePending != null) {
                        val listener = InstallStateListener(starter)
                        // The listener is stored in UpdateListenerHolder before it is registered,
                        // so that InstallStateListener can later unregister this same instance
                        // once the install is reported.
                        UpdateListenerHolder.updateListener = listener
                        starter.registerListener(listener)
                        AppUpdateStarter.startUpdateFlow(updateTask.result as AppUpdateInfo, 0, state.activity as r_2)
                    }
                }
            }
            1 -> {
                onClick(p1 as View)
            }
            2 -> {
                onClick(p1 as View)
            }
            else -> {
                // In this branch the argument must be a Throwable and resultHolder must be a
                // one-argument function, or the casts throw.
                val throwable = p1 as Throwable
                val handler = resultHolder as Function1<Any?, Unit>
                val scope = extraContext as CoroutineContext
                // targetView is the value passed to the handler. Only a non-null result from
                // invokeCatching is sent to handleException together with the context.
                UndeliveredElements.invokeCatching(handler, targetView, null)?.let { Preconditions.handleException(scope, it) }
            }
        }
    }

    /**
     * Logs the add-to-cart event first and then calls the view's callback with the product's id
     * and type. The callback is skipped when it is null.
     */
    fun onClick(userInput: View) {
        when (actionType) {
            1 -> {
                val analytics = AnalyticsLogger.firebaseAnalytics
                val product = resultHolder as Product
                AnalyticsLogger.logAddToCart(product, (targetView as TextView).context)
                (extraContext as ProductSimpleView).argOnAddToCartClick?.invoke(product.id, product.type)
            }
            else -> {
                val analytics = AnalyticsLogger.firebaseAnalytics
                val product = resultHolder as Product
                AnalyticsLogger.logAddToCart(product, (targetView as TextView).context)
                (extraContext as ProductCardView).argOnAddToCartClick?.invoke(product.id, product.type)
            }
        }
    }
}
