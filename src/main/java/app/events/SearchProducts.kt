package app.events

import app.actions.AdsAction
import com.elmerio.models.Product

data class SearchProducts(val products: ArrayList<Product>) : AdsAction()
