package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.AdsAction
import app.binding.SheetFragmentLoyaltyProgramBinding
import app.startup.LoginRequiredAction
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import loyalty.LoyaltyPointAdapter

/** The cart's loyalty sheet: the points of the program passed as "arg_loyalty_program"; guests are sent to login. */
@AndroidEntryPoint
class LoyaltyProgramSheetFragmentNew :
    Hilt_LoyaltyProgramSheetFragmentNew<SheetFragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    override val viewModel by viewModels<LoyaltyProgramViewModel>()

    /** Set by the cart: run when the sheet's exchange is done (the cart dismisses it and refetches). */
    var pendingCallback: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentLoyaltyProgramBinding =
        SheetFragmentLoyaltyProgramBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        @Suppress("DEPRECATION")
        val program = arguments?.getParcelable<LoyaltyProgram>("arg_loyalty_program")
        binding?.rvPoints?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = LoyaltyPointAdapter().apply { program?.points?.let { items.addAll(it) } }
        }
    }

    override fun onAction(action: AdsAction) {
        when (action) {
            is LoginRequiredAction -> sendActionToActivity(action)
            else -> super.onAction(action)
        }
    }
}
