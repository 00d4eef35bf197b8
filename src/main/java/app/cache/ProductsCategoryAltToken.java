package app.cache;

import com.elmerio.models.ProductsCategory;
import json.TypeToken;

/**
 * ProductsCategory type token.
 */
public final class ProductsCategoryAltToken extends TypeToken<ProductsCategory> {}
