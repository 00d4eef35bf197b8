/*
 * Fills an ad layout from one AdModel: assigning data calls setData, which applies optional style
 * colors and icon, puts the description on one line, routes taps on the container and title to
 * onAdClick with that model, and reveals the container 600 ms later on the main looper. onAdClick
 * is read only when a tap happens, so it can be set before or after data.
 */
package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseCustomView
import com.elmerio.models.AdModel
import databinding.ViewAppAdsBinding
import app.prefs.AdsPreferences
import app.core.ViewUtils

class AppAdsView (context: Context, attrs: AttributeSet?): BaseCustomView(context, attrs, 1) {

    internal val binding = ViewAppAdsBinding.inflate(LayoutInflater.from(context),this, true)
    internal var onAdClick : ((AdModel) -> (Unit))? = null
    lateinit var adsShared : AdsPreferences

    /** The ad shown; setting it fills the view. */
    internal var data: AdModel? = null
        /**
         * The JVM name keeps this setter from clashing with setData(AdModel), which would
         * otherwise have the same signature; a null value leaves the current content in place.
         */
        @JvmName("assignData") set(value) {
            field = value
            value?.let(::setData)
        }

    internal fun setData(adModel: AdModel) {
        adModel.style?.let { style ->
            style.backgroundColor?.let { binding.containerAd.setBackgroundColor(Color.parseColor(it)) }
            style.fontColor?.let { textColor ->
                binding.tvAdTitle.setTextColor(Color.parseColor(textColor))
                binding.tvAdIcon.setTextColor(Color.parseColor(textColor))
            }
            style.icon?.let {
                binding.tvAdIcon.text = ViewUtils.getIconText(it.toInt())
            }
        }

        // Line breaks are dropped without adding a space, so a description of Sale, a line break,
        // then now shows as Salenow.
        adModel.description?.let { description ->
            binding.tvAdTitle.text = description.replace("\n","").replace("\r","")
            binding.tvAdTitle.text = binding.tvAdTitle.text.toString()
        }

        ViewUtils.setOnClickSingleThrottleFirstOnly(binding.tvAdIcon) { }
        binding.containerAd.apply {
            ViewUtils.setOnClickSingleThrottleFirstOnly(this) { onAdClick?.invoke(adModel) }
        }
        ViewUtils.setOnClickSingleThrottleFirstOnly(binding.tvAdTitle) { onAdClick?.invoke(adModel) }

        // Reveal the ad container after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.containerAd.apply { ViewUtils.pop(this, true, 1) }
        }, 600)
    }
}
