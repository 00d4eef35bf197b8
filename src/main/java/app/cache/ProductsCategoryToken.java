package app.cache;

import com.elmerio.models.ProductsCategory;
import json.TypeToken;

/**
 * Type token for ProductsCategory.
 */
public final class ProductsCategoryToken extends TypeToken<ProductsCategory> {}
