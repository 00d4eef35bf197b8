/*
 * Bottom sheet that lets the user pick a color with a picker, alpha and brightness sliders and a
 * hex text field. It returns the result as a "#"-prefixed hex string through onColorSelected and
 * then closes. The picker and the text field feed each other: user drags write the hex code into
 * the field, and each edit that parses as a color moves the picker. Reset moves the picker back to
 * its center.
 */
package com.elmerio.features.store.productOptions.subControllers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding as BindingHolder
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentColorSelectionBinding
import javax.inject.Inject

@AndroidEntryPoint
class SelectColorBottomSheetFragment :
    Hilt_SelectColorBottomSheetFragment<SheetFragmentColorSelectionBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()
    var onColorSelected: ((color: String) -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    private val initialColor: String? by argument("hex_color")
    override fun createViewModel(): BaseViewModel = viewModel

    override fun onFirstViewCreated() {
        expandOnShow()
        binding?.let { binding ->
            val colorPickerView = binding.colorPickerView

            // A missing or empty argument leaves the picker at its default color.
            if (!initialColor.isNullOrEmpty()) {
                colorPickerView.setInitialColor(Color.parseColor(initialColor))
            }

            colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
                if (fromUser) {
                    binding.etHexaColor.setText("#" + envelope.hexCode)
                }
            })

            colorPickerView.attachAlphaSlider(binding.alphaBar)
            colorPickerView.attachBrightnessSlider(binding.brightnessBar)

            binding.etHexaColor.addTextChangedListener {
                // Partial or malformed input such as "#12" makes toColorInt throw. runCatching
                // turns that into null, so the picker stays put until the text parses.
                runCatching { it.toString().toColorInt() }.getOrNull()?.let { color ->
                    binding.colorPickerView.selectByHsvColor(color)
                }
            }

            binding.btnSelect.setOnClickListener {
                onColorSelected?.invoke("#" + binding.colorPickerView.colorEnvelope.hexCode)
                close()
            }

            binding.btnClose.setOnClickListener {
                close()
            }

            binding.btnReset.setOnClickListener {
                binding.colorPickerView.selectCenter()
            }

            // Keeps the parent from intercepting drags on the picker
            colorPickerView.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the touch for the picker's own handling after the parent
                // has been told not to intercept.
                return@setOnTouchListener false
            }
        }
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        val binding =
            SheetFragmentColorSelectionBinding.inflate(
                inflater,
                container,
                false
            ).also { it.languageWords = languageWords }

        return binding
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }
}
