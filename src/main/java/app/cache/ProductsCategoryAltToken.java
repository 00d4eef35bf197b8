package app.cache;

import com.elmerio.models.ProductsCategory;
import com.google.gson.reflect.TypeToken;

/**
 * ProductsCategory type token.
 */
public final class ProductsCategoryAltToken extends TypeToken<ProductsCategory> {}
