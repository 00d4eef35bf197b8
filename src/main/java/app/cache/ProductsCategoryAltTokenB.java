package app.cache;

import com.elmerio.models.ProductsCategory;
import com.google.gson.reflect.TypeToken;

/**
 * ProductsCategory type token.
 */
public final class ProductsCategoryAltTokenB extends TypeToken<ProductsCategory> {}
