/*
 * Shows a success message taken from the "message" argument, with two buttons whose taps go to
 * onContinue and onBrowse. Neither button closes the sheet itself. languageWords must be set
 * before inflation, and it is also used to build the browse label.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SpecialPriceSuccessSheetBinding
import app.translation.TranslationHelper

@AndroidEntryPoint
class SpecialPriceSuccessSheetFragment : Hilt_SpecialPriceSuccessSheetFragment<SpecialPriceSuccessSheetBinding, CartViewModel>() {

    override val viewModel by viewModels<CartViewModel>()
    lateinit var languageWords: LanguageWords
    private val successMessage by lazy { arguments?.getString("message") }

    var onContinue: (() -> Unit)? = null
    var onBrowse: (() -> Unit)? = null

    override fun setupViews() {
        binding?.apply {
            this.message.text = successMessage
            // Joins two looked-up words with a space. If findWord gives "Browse" and
            // orders["order"] gives "orders", the label reads "Browse orders"; a null lookup
            // appears as "null".
            this.browseBtn.text = "${TranslationHelper.findWord(this@SpecialPriceSuccessSheetFragment.languageWords, "browse")} ${this@SpecialPriceSuccessSheetFragment.languageWords.pages.orders.get("order")}"
            continueBtn.setOnClickListener { onContinue?.invoke() }
            browseBtn.setOnClickListener { onBrowse?.invoke() }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SpecialPriceSuccessSheetBinding.inflate(inflater, container, false).apply {
            languageWords = this@SpecialPriceSuccessSheetFragment.languageWords
        }
}
