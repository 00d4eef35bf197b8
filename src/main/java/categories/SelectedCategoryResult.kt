package categories

import app.actions.AdsAction
import com.elmerio.models.CustomCategoriesModel

/** The categories of the chosen top-menu tab, shown in the side menu with [design]. */
class SelectedCategoryResult(
    val design: CustomCategoriesModel.CategoriesDesign,
    val categories: ArrayList<CustomCategoriesModel.CustomCategory>
) : AdsAction()
