/*
 * Hosts a category strip and a search box and shows at most one of them, chosen by the
 * appData.assistantBar type and later by setSearchMode. Callbacks set on this view reach the
 * children in two ways. Search text and QR taps go through lambdas made in init, which read the
 * properties at event time. Tab, product and more-products callbacks are copied onto the children
 * only when setCategoriesList or setSearchProducts runs, so they must be assigned before those
 * calls.
 */
package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import base.BaseCustomView
import com.app.cardial.R
import com.elmerio.models.Product
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import app.binding.ViewCategoriesAndSearchBinding
import app.core.ViewUtils
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView.Companion.applyBackgroundStyle

class CategoriesAndSearchView(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs, 2) {
    private val binding: ViewCategoriesAndSearchBinding? = ViewCategoriesAndSearchBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    internal var onnTabSelected: ((StoreCategory, Int) -> Unit)? = null
    lateinit var appData:AppData
    internal var onProductClicked: ((Product) -> (Unit))? = null
    internal var onGetMoreProductsClicked: ((String) -> (Unit))? = null
    internal var onSearchTextChanged: ((String) -> (Unit))? = null
    internal var onQrCodeClicked: (() -> (Unit))? = null

    init {
        binding?.apply {
            container.setBackgroundColor(this@CategoriesAndSearchView.appData.appBar?.bg ?:Color.WHITE)

            categoriesView.isVisible =
                this@CategoriesAndSearchView.appData.assistantBar?.type == AssistantBarType.Category
            customSearchView.isVisible =
                this@CategoriesAndSearchView.appData.assistantBar?.type == AssistantBarType.Search

            customSearchView.apply {
                setOnTextChangedListener { this@CategoriesAndSearchView.onSearchTextChanged?.invoke(it) }
                // Wrapped in a lambda so a later assignment of onQrCodeClicked still takes effect,
                // until setSearchMode replaces this wrapper.
                onQrCodeClicked = { this@CategoriesAndSearchView.onQrCodeClicked?.invoke() }
                applyBackgroundStyle(
                    ViewUtils.dpToPx(1.5f),
                    ViewUtils.getBorderColor(),
                    ViewUtils.dpToPxFloat(8f),
                    ViewUtils.getColor(R.color.white, this)
                )
            }
        }
    }

    fun setSearchMode(isSearchMode: Boolean) {
        binding?.apply {
            customSearchView.apply {
                // Copies the current callback directly, so assigning onQrCodeClicked after this
                // call is no longer seen by the search view.
                onQrCodeClicked = this@CategoriesAndSearchView.onQrCodeClicked

                // binding here resolves to the search view's own binding, the innermost receiver,
                // so etSearch is that view's text field.
                if (isSearchMode) ViewUtils.showKeyboard(binding.etSearch)
                else ViewUtils.hideKeyboard(binding.etSearch)
                this.isVisible = isSearchMode
            }
            // With a Search type bar, setSearchMode(false) hides both children; with a Category
            // type bar it brings the strip back.
            categoriesView.isVisible = !isSearchMode && appData.assistantBar?.type == AssistantBarType.Category
        }
    }

    internal fun setCategoriesList(newList: ArrayList<StoreCategory>) {
        binding?.apply {
            categoriesView.apply {
                // An empty list hides the strip, but it is still passed to setData.
                isGone = newList.isEmpty()
                onnTabSelected = this@CategoriesAndSearchView.onnTabSelected
                setData(newList)
            }
        }
    }

    fun setSearchProducts(products: ArrayList<Product>) {
        binding?.apply {
            customSearchView.apply {
                onGetMoreProductsClicked = this@CategoriesAndSearchView.onGetMoreProductsClicked
                onProductClicked = this@CategoriesAndSearchView.onProductClicked
                setSearchProducts(products)
            }
        }
    }
}
