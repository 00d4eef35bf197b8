package app.cache;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * Typed token for ResponseListModel&lt;Product&gt;.
 */
public final class ProductListResponseToken extends TypeToken<ResponseListModel<Product>>{}
