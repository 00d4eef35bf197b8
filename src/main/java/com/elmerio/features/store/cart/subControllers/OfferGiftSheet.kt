/*
 * Shows a bottom sheet with one image and one name taken from the fragment's arguments.
 * showBottomSheet stores both strings in the argument bundle and shows a new instance;
 * onCreateView reads them back while building the layout in code, with no layout file.
 */
package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.core.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The gift of a gift-with-purchase offer: its product image and name. */
class OfferGiftSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // dp values go through dpToPx so the 16dp padding and 120dp image scale with screen
        // density.
        val padding = ViewUtils.dpToPx(16f)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ImageView(context).apply {
                val size = ViewUtils.dpToPx(120f)
                layoutParams = LinearLayout.LayoutParams(size, size)
                ViewUtils.loadImage(this, arguments?.getString(PRODUCT_IMAGE))
            })
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = arguments?.getString(PRODUCT_NAME)
            })
        }
    }

    companion object {
        private const val PRODUCT_NAME = "productName"
        private const val PRODUCT_IMAGE = "productImage"

        /**
         * Values travel in arguments rather than fields, so the FragmentManager restores them if
         * it recreates the sheet; either value may be null.
         */
        fun showBottomSheet(productName: String?, productImage: String?, supportFragmentManager: FragmentManager) {
            OfferGiftSheet().apply {
                arguments = bundleOf(PRODUCT_NAME to productName, PRODUCT_IMAGE to productImage)
            }.show(supportFragmentManager, "OfferGiftSheet")
        }
    }
}
