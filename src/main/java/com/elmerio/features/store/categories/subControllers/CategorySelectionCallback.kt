/*
 * One-method listener through which a side-menu choice reaches its implementer as a
 * CustomCategory.
 */
package com.elmerio.features.store.categories.subControllers

import com.elmerio.models.CustomCategoriesModel

/** Told when a side-menu category is chosen. */
interface CategorySelectionCallback {
    fun onSubCategoriesSelect(selectedCategory: CustomCategoriesModel.CustomCategory)
}
