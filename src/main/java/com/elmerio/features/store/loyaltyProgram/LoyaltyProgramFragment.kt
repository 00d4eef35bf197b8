/*
 * Shows the loyalty program screen from one request. onFirstViewCreated wires three list adapters
 * and the pull-to-refresh, then asks the view model to load. The result comes back to handleAction
 * as a LoyaltyResult, which writes the points line and replaces each adapter's items, while
 * LoadingAction drives the refresh spinner. The adapters are fields, so their contents outlive the
 * view, and each load swaps them out whole.
 */
package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.startup.LoginRequiredAction
import app.binding.FragmentLoyaltyProgramBinding
import app.features.loyalty.LoyaltyExchangeInfoHandler
import app.features.loyalty.LoyaltyPointClickHandler
import app.features.loyalty.LoyaltyPrizeClickHandler
import app.features.loyalty.LoyaltyProductOpenHandler
import app.features.loyalty.LoyaltyRefreshListener
import app.features.loyalty.LoyaltyResult
import app.prefs.SessionStore
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import loyalty.LoyaltyConditionAdapter
import loyalty.LoyaltyPointAdapter
import loyalty.PrizeItemAdapter

/** The loyalty program: the customer's points, the tasks that earn points, the prizes and the conditions. */
@AndroidEntryPoint
class LoyaltyProgramFragment : Hilt_LoyaltyProgramFragment<FragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    /**
     * Injected during attach, so it is set before onFirstViewCreated and onStart read it.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userSHared: SessionStore

    override val viewModel by viewModels<LoyaltyProgramViewModel>()

    /**
     * Created with the fragment rather than the view, so each adapter and its item list are reused
     * if the view is rebuilt.
     */
    private val pointAdapter = LoyaltyPointAdapter()

    private val prizeAdapter = PrizeItemAdapter()

    private val conditionAdapter = LoyaltyConditionAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoyaltyProgramBinding =
        FragmentLoyaltyProgramBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        pointAdapter.languageWords = languageWords
        // The row's button does the point's task; its text shows the point's info.
        pointAdapter.onItemClick = LoyaltyExchangeInfoHandler(this)
        pointAdapter.onRedeemClick = LoyaltyPointClickHandler(this)
        prizeAdapter.languageWords = languageWords
        prizeAdapter.onItemClick = LoyaltyPrizeClickHandler(this)
        prizeAdapter.onRedeemClick = LoyaltyProductOpenHandler(this)
        // With no binding the lists stay unwired, but the load below still starts.
        binding?.apply {
            rvPoints.layoutManager = LinearLayoutManager(requireContext())
            rvPoints.adapter = pointAdapter
            rvPrizes.layoutManager = LinearLayoutManager(requireContext())
            rvPrizes.adapter = prizeAdapter
            rvConditions.layoutManager = LinearLayoutManager(requireContext())
            rvConditions.adapter = conditionAdapter
            swipeToRefresh.setOnRefreshListener(LoyaltyRefreshListener(this@LoyaltyProgramFragment))
        }
        viewModel.loadLoyaltyProgram()
    }

    override fun onStart() {
        super.onStart()
        // The cast gives null for a missing key but throws ClassCastException if the stored value
        // is not a String. This runs on every start, so the title is set again whenever the screen
        // comes back.
        sendActionToParent(SetTitleAction(languageWords.pages.loyaltyProgram["loyalty_points"] as String?), false)
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeToRefresh?.isRefreshing = action.isLoading
            is LoyaltyResult -> {
                // Example: the word Points and 120 points give Points: 120; a program with null
                // points shows 0.
                binding?.tvPoints?.text = "${languageWords.pages.loyaltyProgram["loyalty_points"]}: ${action.program.points ?: 0}"
                // Clearing first makes a reload replace the list instead of appending to it; a
                // null list leaves it empty.
                pointAdapter.items.clear()
                action.program.pointsWays?.let { pointAdapter.items.addAll(it) }
                // A full notify, because the whole list may have changed.
                pointAdapter.notifyDataSetChanged()
                prizeAdapter.items.clear()
                action.program.prizes?.let { prizeAdapter.items.addAll(it) }
                prizeAdapter.notifyDataSetChanged()
                conditionAdapter.items.clear()
                action.program.conditions?.let { conditionAdapter.items.addAll(it) }
                conditionAdapter.notifyDataSetChanged()
            }
            is LoginRequiredAction -> sendActionToActivity(action)
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
