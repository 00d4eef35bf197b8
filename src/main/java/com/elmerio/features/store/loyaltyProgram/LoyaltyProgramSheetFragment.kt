/*
 * Shows a loyalty program handed in by its opener instead of loading one: the points line and the
 * prize list are filled once, when the view is first created. A prize click opens an
 * ExchangePointsSheetFragment as a child, passing the prize and a LoyaltyPrizeSheetAction built
 * from this sheet and that prize. The outcome comes back through onAction, where a LoyaltyResult
 * runs pendingCallback.
 */
package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.AdsAction
import app.binding.SheetFragmentLoyaltyProgramBinding
import app.bundle.BundleHelper
import app.events.DispatchLambda
import app.features.loyalty.LoyaltyPrizeSheetAction
import app.features.loyalty.LoyaltyResult
import app.prefs.LanguageWordsPreferences
import app.startup.LoginRequiredAction
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import loyalty.PrizeItemAdapter

/**
 * The cart's loyalty sheet: the customer's points and the prizes of the program passed as
 * "arg_loyalty_program"; a prize is exchanged through the exchange sheet.
 */
@AndroidEntryPoint
class LoyaltyProgramSheetFragment :
    Hilt_LoyaltyProgramSheetFragment<SheetFragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    override val viewModel by viewModels<LoyaltyProgramViewModel>()

    /**
     * Read on first use and then kept. The cast throws when the resolved value is null or not a
     * LoyaltyProgram.
     */
    private val loyaltyProgram by lazy { DispatchLambda(this, 17)() as LoyaltyProgram }

    /** Set by the cart: run when the sheet's exchange is done (the cart dismisses it and refetches). */
    var pendingCallback: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentLoyaltyProgramBinding =
        SheetFragmentLoyaltyProgramBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        // Words come from preferences on each view creation, not from injection.
        val words = LanguageWordsPreferences(requireContext()).getLanguageWords()
        binding?.apply {
            tvPoints.text = "${words.pages.loyaltyProgram["loyalty_points"]}: ${loyaltyProgram.points}"
            rvPrizes.layoutManager = LinearLayoutManager(requireContext())
            // A fresh adapter per view, filled once from the passed program; it is not refilled
            // when a LoyaltyResult arrives.
            rvPrizes.adapter = PrizeItemAdapter().apply {
                languageWords = words
                loyaltyProgram.prizes?.let { items.addAll(it) }
                // Each click shows a new exchange sheet under childFragmentManager, so that sheet
                // is torn down with this one.
                onItemClick = { prize ->
                    ExchangePointsSheetFragment().apply {
                        arguments = BundleHelper.bundleOf(Pair("prize_item", prize))
                        onExchange = LoyaltyPrizeSheetAction(this@LoyaltyProgramSheetFragment, prize)
                    }.show(childFragmentManager, "ExchangePointsDialog")
                }
            }
        }
    }

    override fun onAction(action: AdsAction) {
        when (action) {
            // The view model loads the program again after a redeem: the exchange is done.
            is LoyaltyResult -> pendingCallback?.invoke()
            is LoginRequiredAction -> sendActionToActivity(action)
            else -> super.onAction(action)
        }
    }
}
