/*
 * Gson type token that captures ProductsCategory as a reified deserialization type.
 */
package app.cache;

import com.elmerio.models.ProductsCategory;
import com.google.gson.reflect.TypeToken;

public final class ProductsCategoryTokenE extends TypeToken<ProductsCategory> {}
