/*
 * Packs many small callbacks into one callable object: the integer selector picks the action, and
 * receiver and argument hold the captured values that each branch casts to the type it needs. The
 * generic invoke sends selector 7 to a one-shot observer delivery and selector 26 to the video
 * launcher. Every other selector treats its parameter as a View and goes to onViewClicked, which
 * fires adapter click listeners or applies the debug settings form. A selector paired with the
 * wrong receiver or argument types fails with ClassCastException at the cast.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Lambda
import app.binding.DebugLayoutBinding
import app.binding2.DebugFlags
import app.core.AppThemeConfig
import app.blog.BlogArticleAdapter
import app.notifications.NotificationListAdapter
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.Notification
import com.elmerio.models.Order
import com.elmerio.models.Product
import app.comments.CommentAdapter
import adapters.CommentsAdapterv5
import app.events.SingleLiveEvent
import app.adapters.MixedListAdapter
import app.prefs.CartPreferences
import app.ui.adapters.MultiTypeAdapter
import app.navigation.SplashDestination
import app.navigation.StartNavigate
import ui.SliderHolder

/**
 * The arity of 1 passed to Lambda matches the single parameter of invoke(Any?), so one instance
 * can be used wherever a one-argument Kotlin function is expected.
 */
class DispatchFunction(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Selector 26 (from the generic invoke): a YouTube holder with a video id argument.
     */
    fun invoke(text: String) {
        // The when holds only an else branch, so every selector that reaches this method opens the
        // video, and the video id comes from argument.
        when (selector) {
            else -> {
                val holder = receiver as SliderHolder
                val intent = Intent(holder.view.context, YoutubeFullScreenActivity::class.java)
                intent.putExtra("videoId", argument as String)
                holder.view.context.startActivity(intent)
                return
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (selector) {
            7 -> {
                // compareAndSet flips pending from true to false atomically, so only the first
                // call after the flag is set reaches the observer; a second call finds false and
                // drops the value.
                if ((receiver as SingleLiveEvent).pending.compareAndSet(true, false)) {
                    (argument as Observer<Any?>).onChanged(p1)
                }
                return
            }

            26 -> {
                // The parameter must be a String here, or the cast throws before the video branch
                // runs.
                invoke(p1 as String)
                return
            }

            else -> {
                // Selectors other than 7 and 26 expect a View as the parameter.
                onViewClicked(p1 as View)
                return
            }
        }
    }

    fun onViewClicked(v: View) {
        when (selector) {
            12 -> {
                (receiver as MultiTypeAdapter).onProductClick?.invoke(argument as Product)
                return
            }

            13 -> {
                val binding = receiver as DebugLayoutBinding
                if (binding.environmentInput.text.toString().length > 0) {
                    val url = "https://web-" + binding.environmentInput.text + ".storefront.example/api/v1/"
                    AppThemeConfig.baseUrl = url
                }
                val storeIdInput = binding.storeIdInput
                if (storeIdInput.text.toString().length > 0) {
                    AppThemeConfig.appId = storeIdInput.text.toString()
                }
                val cartIdInput = binding.cartIdInput
                // toLongOrNull skips non-numeric input: "abc" assigns nothing, while "42" assigns
                // cart 42. A null fragment context also skips the assignment.
                if (cartIdInput.text.toString().toLongOrNull() != null) {
                    val context: Context? = (argument as SplashFragment).context
                    if (context != null) {
                        CartPreferences(context).assignCart(cartIdInput.text.toString().toLong())
                    }
                }
                // The debug panel is hidden before startup continues.
                binding.root.visibility = View.GONE
                // appId may have just been set from the store field above, so entering "0" in a
                // preview build goes to the preview screen instead of loading data.
                if (DebugFlags.IS_PREVIEW && AppThemeConfig.appId == "0") {
                    (argument as SplashFragment).handleAction(StartNavigate(SplashDestination.AppPreview))
                } else {
                    (argument as SplashFragment).viewModel.loadInitialData()
                }
                return
            }

            15 -> {
                val id = (receiver as Comment).id
                // A comment without an id fires no callback; otherwise the id is widened to Long.
                if (id != null) {
                    (argument as CommentsAdapterv5).onCommentClick?.invoke(id.toLong())
                }
                return
            }

            16 -> {
                val comment = receiver as Comment
                (argument as CommentAdapter).onItemClick?.invoke(comment)
                return
            }

            18 -> {
                (receiver as BlogArticleAdapter).onItemClick?.invoke(argument as BlogArticle)
                return
            }

            // Selectors 19 and 20 both pass a Brand to the same listener.
            19, 20 -> {
                (receiver as MixedListAdapter).getClickListener()?.invoke(argument as Brand)
                return
            }

            25 -> {
                (receiver as MixedListAdapter).getClickListener()?.invoke(argument as BlogArticle)
                return
            }

            // Selector 27 passes a Notification, while every unlisted selector casts argument to
            // Order and sends it to this same listener.
            27 -> {
                (receiver as NotificationListAdapter).onItemClickListener?.invoke(argument as Notification)
                return
            }

            else -> {
                (receiver as NotificationListAdapter).onItemClickListener?.invoke(argument as Order)
                return
            }
        }
    }
}
