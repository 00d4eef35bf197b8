package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.AdsAction
import app.actions.LoadingAction
import app.startup.LoginRequiredAction
import app.binding.FragmentLoyaltyProgramBinding
import app.features.loyalty.LoyaltyExchangeInfoHandler
import app.features.loyalty.LoyaltyPointClickHandler
import app.features.loyalty.LoyaltyRefreshListener
import app.features.loyalty.LoyaltyResult
import app.prefs.SessionStore
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import loyalty.LoyaltyConditionAdapter
import loyalty.LoyaltyPointAdapter

/** The loyalty program: the tasks that earn points and the conditions. */
@AndroidEntryPoint
class LoyaltyProgramFragment : Hilt_LoyaltyProgramFragment<FragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userSHared: SessionStore

    override val viewModel by viewModels<LoyaltyProgramViewModel>()

    private val pointAdapter = LoyaltyPointAdapter()

    private val conditionAdapter = LoyaltyConditionAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoyaltyProgramBinding =
        FragmentLoyaltyProgramBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        pointAdapter.languageWords = languageWords
        pointAdapter.onItemClick = LoyaltyPointClickHandler(this)
        pointAdapter.onRedeemClick = LoyaltyExchangeInfoHandler(this)
        binding?.apply {
            rvPoints.layoutManager = LinearLayoutManager(requireContext())
            rvPoints.adapter = pointAdapter
            rvConditions.layoutManager = LinearLayoutManager(requireContext())
            rvConditions.adapter = conditionAdapter
            swipeToRefresh.setOnRefreshListener(LoyaltyRefreshListener(this@LoyaltyProgramFragment))
        }
        viewModel.loadLoyaltyProgram()
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeToRefresh?.isRefreshing = action.isLoading
            is LoyaltyResult -> {
                pointAdapter.items.clear()
                action.program.points?.let { pointAdapter.items.addAll(it) }
                pointAdapter.notifyDataSetChanged()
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
