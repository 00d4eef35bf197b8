package app.cache;

import com.elmerio.models.ProductsCategory;
import json.TypeToken;

/**
 * Subclassing keeps ProductsCategory as a reified type argument for JSON parsing.
 */
public final class ProductsCategoryTokenF extends TypeToken<ProductsCategory> {}
