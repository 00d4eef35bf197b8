/*
 * A sheet where the user asks to be told when a product is available again. bindViews shows the
 * email and phone fields according to the product's availabilityNotify flags, closes on cancel,
 * and gives the notify button to a ClickListener. onAction then shows the button's loading state
 * and closes the sheet on EmptyResult. The lazy properties are computed on first access, which is
 * first in bindViews.
 */
package com.elmerio.features.store.notifyMe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.actions.AdsAction
import app.actions.LoadingAction
import app.binding.SheetFragmentNotifyMeBinding
import app.core.onClick
import app.core.handleStates
import app.listeners.ClickListener
import androidx.viewbinding.ViewBinding as BindingHolder
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import notifyme.ArgumentIdProvider
import notifyme.AvailabilityNotifyProvider
import notifyme.EmptyResult

class NotifyMeSheetFragment :
    Hilt_NotifyMeSheetFragment<SheetFragmentNotifyMeBinding, NotifyMeSheetViewModel>() {

    override val viewModel: NotifyMeSheetViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    lateinit var languageWords: LanguageWords



    /**
     * Actions not matched here are ignored, so only a loading change or EmptyResult affects the
     * sheet.
     */
    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                binding?.apply {
                    btnNotifyMe.handleStates(action.isLoading, true)
                }
            }

            is EmptyResult -> {
                dismiss()
            }



        }
    }


    val availabilityNotify: Product.AvailabilityNotify by lazy(AvailabilityNotifyProvider(this))
    /**
     * Each label is worked out once, on first access, and reused for the life of this fragment
     * instance.
     */
    val actionLabel by lazy(ArgumentIdProvider(this, 1))
    val secondaryLabel by lazy(ArgumentIdProvider(this, 0))

    override fun bindViews() {
        binding?.apply {

            // The flags are nullable, so only true shows a field; null and false both hide it.
            etEmail.visibility =
                if (availabilityNotify.email == true) View.VISIBLE else View.GONE

            etPhoneNumber.visibility = if (availabilityNotify.sms != true) View.GONE else View.VISIBLE

            btnCancel.onClick {
               dismiss()
            }


            btnNotifyMe.setOnClickListener(
                ClickListener(14, this, this@NotifyMeSheetFragment)
            )

        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        val sheetBinding = SheetFragmentNotifyMeBinding.inflate(inflater, container, false)
        sheetBinding.languageWords = languageWords
        return sheetBinding
    }

}
