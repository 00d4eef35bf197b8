package app.cache;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import json.TypeToken;

/**
 * Typed token for ResponseListModel&lt;Product&gt;.
 */
public final class ProductListResponseToken extends TypeToken<ResponseListModel<Product>>{}
