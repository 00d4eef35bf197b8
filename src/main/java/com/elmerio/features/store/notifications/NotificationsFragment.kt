/*
 * Shows the signed-in user's notifications in a swipe-to-refresh list, with an empty or login
 * prompt when there is nothing to show. Loads start in three places: on first view creation, on
 * resume while the adapter is still empty, and on pull-to-refresh. Results come back through
 * onAction as GetNotificationsSuccess and are handed to a coroutine in lifecycleScope, while
 * LoadingAction drives the refresh spinner. updateEmptyState picks one of three states from the
 * login check and an optional emptiness flag. languageWords and userShared are lateinit, and
 * reading either before it is assigned throws.
 */
package com.elmerio.features.store.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.analytics.AnalyticsLogger
import app.binding.FragmentNotificationsBinding
import app.core.getStringFromDrawable
import app.notifications.NotificationListAdapter
import app.notifications.actions.GetNotificationsSuccess
import app.notifications.actions.GetProductDetailsSuccess
import app.notifications.actions.LanguageShared
import app.notifications.actions.NotificationsFragmentLambda
import app.notifications.actions.NotificationsSaveLambda
import app.prefs.SessionStore
import androidx.viewbinding.ViewBinding as BindingHolder
import app.callbacks.ScreenClickListener
import com.elmerio.models.LanguageWords
import kotlinx.coroutines.launch

class NotificationsFragment :
    Hilt_NotificationsFragment<FragmentNotificationsBinding, NotificationsViewModel>() {

    /**
     * The adapter belongs to the fragment, not the view, so its items survive view recreation;
     * onResume reads its itemCount to decide whether to fetch again.
     */
    val notificationsAdapter = NotificationListAdapter(0)

    override val viewModel: NotificationsViewModel by viewModels()

    override fun createViewModel() = viewModel

    /**
     * Read by inflateBinding, onStart and updateEmptyState, so it must be set before the view is
     * inflated.
     */
    lateinit var languageWords: LanguageWords
    lateinit var userShared: SessionStore


    /**
     * A null isEmpty leaves swipeRefresh visibility unchanged and only re-checks the login state,
     * so onResume and onFirstViewCreated can call it before any data has arrived.
     */
    fun updateEmptyState(isEmpty: Boolean? ) {

        isEmpty?.let {
            binding?.swipeRefresh?.visibility = if(it)View.GONE else View.VISIBLE
        }

        // Being logged out wins over isEmpty. For example, isEmpty = false while logged out makes
        // swipeRefresh visible and still shows the login prompt.
        if(!userShared.isLoggedIn()){
            binding?.apply {
                notificationEmptyState.visibility = View.VISIBLE
                btnLogin.visibility = View.VISIBLE
                notificationEmptyState.icon = 59821.getStringFromDrawable()
                notificationEmptyState.textTitle =
                    this@NotificationsFragment.languageWords.mobileApp.strings["notification_unauthenticated_user"]
            }

        } else if(isEmpty==true){

            // Reached only when logged in and isEmpty is exactly true; a null or false value falls
            // through to the branch that hides the empty state.
            binding?.apply {
                notificationEmptyState.visibility = View.VISIBLE
                btnLogin.visibility = View.GONE

                notificationEmptyState.icon = 59825.getStringFromDrawable()
                notificationEmptyState.textTitle =
                    this@NotificationsFragment.languageWords.mobileApp.strings["notification_empty_state_message_auth_user"]

            }

        }else{
            binding?.apply {
                notificationEmptyState.visibility = View.GONE
                btnLogin.visibility = View.GONE
            }
        }

    }

    /**
     * Actions not matched here are ignored.
     */
    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                binding?.swipeRefresh?.isRefreshing = action.isLoading
            }
            is GetNotificationsSuccess -> {
                // The launched work is tied to the fragment's lifecycle and is cancelled when that
                // lifecycle is destroyed.
                lifecycleScope.launch(
                    block = NotificationsSaveLambda(
                        this@NotificationsFragment,
                        action,
                        null
                    )
                )
            }

            is GetProductDetailsSuccess -> {
                showProductDetails(action.productDetails)
            }


        }
    }


    override fun observeViewModel() {
        // The base observation is set up before this fragment adds its own click handler and
        // coroutine.
        super.observeViewModel()

        notificationsAdapter.setOnItemClickListener(
            NotificationsFragmentLambda(
                this@NotificationsFragment,
                0
            )
        )

        lifecycleScope.launch(block = LanguageShared(this@NotificationsFragment, null))
    }


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            className = "NotificationsFragment",
            screenName = "الاشعارات"
        )
        // Re-fetch only when nothing is loaded, so returning to a filled list keeps its items and
        // scroll position instead of reloading.
        val shouldFetchNotifications = notificationsAdapter.itemCount == 0
        if (userShared.isLoggedIn() && shouldFetchNotifications) {
            viewModel.loadNotifications()
        }
        // Re-checks login on every resume, so logging in elsewhere and coming back replaces the
        // login prompt.
        updateEmptyState(null)

    }


    override fun onFirstViewCreated() {

        updateEmptyState(null)
        // On first display this load and the one in onResume can both run while the adapter is
        // still empty.
        if (userShared.isLoggedIn()) {
            viewModel.loadNotifications()
        }
        binding?.apply {
            rv.adapter = notificationsAdapter
            rv.setHasFixedSize(true)
            rv.setItemViewCacheSize(10)

            swipeRefresh.setOnRefreshListener {
                viewModel.loadNotifications()
            }

            btnLogin.setOnClickListener(ScreenClickListener(this@NotificationsFragment, 14))
        }
    }


    /**
     * Sends the title again on every start, so it is restored after returning from another screen.
     */
    override fun onStart() {
        super.onStart()
        sendActionToParent(
            SetTitleAction(
                languageWords.common.titles["notifications"]
            ) , false
        )
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        // Passing false leaves attaching the view to the container to the caller; languageWords is
        // set on the binding so the layout can read its texts.
        val fragmentBinding = FragmentNotificationsBinding.inflate(inflater, container, false)
        fragmentBinding.languageWords = languageWords
        return fragmentBinding
    }
}
