package app.cache;

import com.elmerio.models.ProductsCategory;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for ProductsCategory.
 */
public final class ProductsCategoryTokenC extends TypeToken<ProductsCategory> {}
