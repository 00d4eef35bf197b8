package com.elmerio.features.store.loyaltyProgram

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SheetFragmentLoyaltyProgramBinding
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import loyalty.LoyaltyPointAdapter

/** Sheet showing the points of the program passed as "arg_loyalty_program". */
@AndroidEntryPoint
class LoyaltyProgramSheetFragment :
    Hilt_LoyaltyProgramSheetFragment<SheetFragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    override val viewModel by viewModels<LoyaltyProgramViewModel>()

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
}
