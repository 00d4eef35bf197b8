package app.cache;

import com.elmerio.models.CartModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/** Type token for ResponseModel&lt;CartModel&gt;. */
public final class CartResponseAltTokenH extends TypeToken<ResponseModel<CartModel>> {}
