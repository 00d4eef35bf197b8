/*
 * A bottom sheet that lets the user choose between two genders. It receives the current gender and
 * a handler when it is constructed. setupViews gives the container a rounded background, tints
 * both radio buttons with the primary colour, and checks the button that matches the given gender.
 * Each button's check change goes to a GenderCheckedListener tagged 0 for the male button and 1
 * for the female one.
 */
package com.elmerio.features.store.profile.subControllers

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.SheetFragmentSelectGenderBinding
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.profile.GenderSelectionHandler
import app.drawable.DrawableFactory
import app.core.ViewUtils

@AndroidEntryPoint
class SelectGenderSheetFragment(
    val genderType: User.GenderType,
    onGenderTypeSelected: GenderSelectionHandler
) : Hilt_SelectGenderSheetFragment<SheetFragmentSelectGenderBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Stores the constructor's handler as a function from GenderType to Unit, so the handler
     * passed in must be such a function.
     */
    val onGenderTypeSelected: Function1<User.GenderType, Unit> = onGenderTypeSelected

    override val viewModel: EmptyViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        val sheetBinding = binding
        if (sheetBinding != null) {
            val radius = ViewUtils.dpToPxFloat(8f)
            val container = sheetBinding.container
            val backgroundColor = ViewUtils.resolveColor(R.color.white, container)
            val drawable = DrawableFactory.createShapeDrawable(0, 0, -1, radius)
            // The fill is applied only when the resolved colour is non-zero. A result of 0 leaves
            // the drawable's own fill.
            if (backgroundColor != 0) {
                drawable.setColor(ColorStateList.valueOf(backgroundColor))
            }
            container.background = drawable

            // A single-state list, so the primary colour is defined only for the enabled state.
            val tint = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ViewUtils.getPrimaryColor())
            )

            val maleRadioButton = sheetBinding.maleRadioButton
            maleRadioButton.supportButtonTintList = tint
            ViewUtils.applyFont(maleRadioButton, 0)
            // The checked state is set before the listener is attached, so the starting selection
            // never reaches the handler. Only a change the user makes does.
            maleRadioButton.isChecked = genderType == User.GenderType.male
            maleRadioButton.setOnCheckedChangeListener(GenderCheckedListener(this, 0))

            val femaleRadioButton = sheetBinding.femaleRadioButton
            femaleRadioButton.supportButtonTintList = tint
            ViewUtils.applyFont(femaleRadioButton, 0)
            // At most one button starts checked. Any value other than male or female leaves both
            // unchecked.
            femaleRadioButton.isChecked = genderType == User.GenderType.female
            femaleRadioButton.setOnCheckedChangeListener(GenderCheckedListener(this, 1))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = SheetFragmentSelectGenderBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }
}
