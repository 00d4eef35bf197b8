/*
 * A search bar that inflates its layout into itself and lists products below the input.
 * Construction runs setupViews, which sets the hint and the adapter and wires the icons to
 * nullable callbacks that a caller assigns later. setOnTextChangedListener attaches the typing and
 * key handlers, and setSearchProducts refreshes the list. The companion extension restyles the
 * background.
 */
package com.elmerio.features.ralbeZaFragment.searchComponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product

import app.binding.ViewSearchBinding

import app.drawable.DrawableFactory

import app.extensions.setOnClick
import app.events.DispatchLambda

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import search.BaseSearchView
import app.ui.adapters.MultiTypeAdapter
import search.SearchKeyListener
import search.SearchTextWatcher

class CustomSearchView(
    context: Context,
    attrs: AttributeSet?
) : BaseSearchView(context, attrs, 0) {

    companion object {
        /**
         * Builds a gradient with the given stroke and corner radius. A fill color is set only when
         * colorValue is not transparent, so the defaults apply no fill color.
         */
        fun CustomSearchView.applyBackgroundStyle(
            strokeWidth: Int = 0,
            strokeColor: Int = Color.WHITE,
            cornerRadius: Float = 0f,
            colorValue: Int = Color.TRANSPARENT
        ) {
            this.binding.viewBackground.background =
                DrawableFactory.createGradient(
                    0,
                    strokeWidth,
                    strokeColor,
                    cornerRadius
                ).apply {
                    if (colorValue!=Color.TRANSPARENT && colorValue != 0)
                        setColor(ColorStateList.valueOf(colorValue))
                }        }
    }


    @Inject
    lateinit var languageWords: LanguageWords

    internal val binding = ViewSearchBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private val productAdapter = MultiTypeAdapter(0)

    /**
     * This runs after binding and productAdapter exist, because Kotlin initializes properties and
     * init blocks in declaration order. The callbacks below are still null at this point, which
     * works because the listeners read them only when a click happens.
     */
    init {
        setupViews()
    }

    internal var onQrCodeClicked: (() -> Unit)? = null
    internal var onProductClicked: ((Product) -> Unit)? = null
    internal var onGetMoreProductsClicked: ((String) -> Unit)? = null
    private fun setupViews() {
        // Setup search view components
        binding.etSearch.hint =
            languageWords.blocks.header.get("search_placeholder") as CharSequence?

        // Setup products RecyclerView
        binding.rvProducts.adapter = productAdapter

        // Setup search click listeners
        binding.ivSearch.setOnClick{
            // This only clears focus, and only when a product callback is set; the callback itself
            // is not invoked here.
            onProductClicked?.let {
                binding.etSearch.clearFocus()
            }
        }

        binding.btnQrCode.setOnClick {
            onQrCodeClicked?.invoke()
        }



    }
    /**
     * Each call adds another text watcher but replaces the key listener, so after two calls typing
     * notifies both callbacks.
     */
    fun setOnTextChangedListener(
        onTextChanged: (String) -> Unit
    ) {
        // State shared with the text watcher
        val pendingSearch = Ref.ObjectRef<Any?>()
        // The Ref holders let the watcher keep mutable state from one text change to the next; the
        // last text starts empty.
        val lastSearchText = Ref.ObjectRef<String>()
        lastSearchText.element = ""

        binding.etSearch.apply {
            addTextChangedListener(SearchTextWatcher(
                lastSearchText,
                this@CustomSearchView,
                pendingSearch,
                onTextChanged
            ))
            // Handle key events
            setOnKeyListener(SearchKeyListener(
                binding.etSearch,
                onTextChanged
            ))
        }
    }
    fun setSearchProducts(products: ArrayList<Product>) {
        productAdapter.onProductClick = { product ->
            onProductClicked?.invoke(product)
        }
        // Tapping a row replays the search icon's click, which clears focus when a product
        // callback is set.
        productAdapter.setOnItemClickListener {
            binding.ivSearch.performClick()
            DispatchLambda(this, 1)()
        }
        binding.rvProducts.visibility = if (products.isEmpty()) GONE else VISIBLE
        productAdapter.replaceItems(ArrayList<Any?>(products))
    }
}
