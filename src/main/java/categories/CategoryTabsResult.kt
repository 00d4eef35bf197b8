package categories

import app.actions.AdsAction
import com.elmerio.models.CustomCategoriesModel

/** The top-menu tabs to build, with their text colour. */
class CategoryTabsResult(
    val categories: ArrayList<CustomCategoriesModel.CustomCategory>,
    val textColor: Long?,
    val showSideMenu: Boolean
) : AdsAction()
