package app.cache;

import com.elmerio.models.ProductsCategory;
import json.TypeToken;

/**
 * Type token for ProductsCategory.
 */
public final class ProductsCategoryTokenC extends TypeToken<ProductsCategory> {}
