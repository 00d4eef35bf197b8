/*
 * Inflates the exchange layout and fills the title and button from the prize argument and the
 * loyalty words. On confirm it runs onExchange, then dismisses itself.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SheetFragmentExchangePointsBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LoyaltyProgram
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sheet confirming the exchange of points for the prize passed as "prize_item". */
class ExchangePointsSheetFragment : BottomSheetDialogFragment() {

    /** Set by the opener: runs when the exchange is confirmed. */
    var onExchange: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val prize = arguments?.getParcelable<LoyaltyProgram.PrizeItem>("prize_item")
        // Words are read from preferences on each view creation.
        val words = LanguageWordsPreferences(inflater.context).getLanguageWords().pages.loyaltyProgram
        return SheetFragmentExchangePointsBinding.inflate(inflater, container, false).apply {
            // Example: the prize Mug at 50 points with the point word pts gives Mug: 50 pts.
            // Without that word, the line ends after the number and a space.
            tvTitle.text = "${prize?.title}: ${prize?.points} ${words["point"] ?: ""}"
            // Null if the key is absent; throws if the stored value is not a String.
            btnExchange.text = words["exchange_points"] as String?
            btnExchange.setOnClickListener {
                // With no callback set, the button only dismisses the sheet.
                onExchange?.invoke()
                dismiss()
            }
        }.root
    }
}
