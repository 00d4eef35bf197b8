package app.cache;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for ResponseListModel&lt;Product&gt;.
 */
public final class ProductListResponseAltToken extends TypeToken<ResponseListModel<Product>>{}
