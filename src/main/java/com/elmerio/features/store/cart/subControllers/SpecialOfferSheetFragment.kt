/*
 * Lists the special offers passed in the "special_offers" argument in a compact adapter and reacts
 * to taps on them. Selecting a gift-with-purchase tag opens OfferGiftSheet in this fragment's
 * child fragment manager. Tag and product selections go to SpecialOfferNavigator instances bound
 * to this sheet, while product and cart-button actions are ignored. The adapter is built with the
 * fragment, so it exists before setupViews wires its callbacks and items.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.SpecialOffer as SpecialOfferRowUI
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SpecialOfferSheetBinding
import app.productdetails.adapter.SpecialOffersAdapter
import app.cart.handlers.SpecialOfferNavigator

@AndroidEntryPoint
class SpecialOfferSheetFragment : Hilt_SpecialOfferSheetFragment<SpecialOfferSheetBinding, CartViewModel>() {

    /**
     * viewModels gives a CartViewModel scoped to this sheet, not one shared with another screen.
     */
    override val viewModel by viewModels<CartViewModel>()
    lateinit var languageWords: LanguageWords
    val offersAdapter = SpecialOffersAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * A missing "special_offers" argument (the cart screen's) gives null, which setItems below turns into an empty list.
     */
    private val offers by lazy { arguments?.getParcelableArrayList<SpecialOfferRowUI>("special_offers") }

    override fun setupViews() {
        val adapter = offersAdapter
        binding?.apply {
            this.rvSpecialOffers?.adapter = adapter
        }

        adapter.apply {
            // Taps on a product or on its cart button are consumed without any action.
            onProductAction = { product, _ -> }
            onProductCartAction = { product, _ -> }
            // The value must be a Map, or the cast throws. Only an entry whose "type" is
            // "gift_with_purchase" opens the gift sheet, and a missing "name" or "productImage"
            // key becomes the text "null" through toString.
            onTagSelect = { value, _ ->
                val tag = value as Map<*, *>
                if (!tag.isEmpty() && tag["type"].toString() == "gift_with_purchase") {
                    OfferGiftSheet.showBottomSheet(
                        productName = tag["name"].toString(),
                        productImage = tag["productImage"].toString(),
                        supportFragmentManager = childFragmentManager
                    )
                }
            }
            // Navigates first and then closes this sheet, so the target is not opened from a
            // dismissed fragment: a tag opens its products, a product its page.
            onTagAction = SpecialOfferNavigator(0, this@SpecialOfferSheetFragment)

            onProductSelect = SpecialOfferNavigator(1, this@SpecialOfferSheetFragment)

            // Items are set only after every callback has been assigned.
            setItems(offers ?: arrayListOf())
            isCompact = true
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SpecialOfferSheetBinding.inflate(inflater, container, false)
}
