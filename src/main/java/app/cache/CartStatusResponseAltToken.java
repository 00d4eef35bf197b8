package app.cache;

import com.elmerio.models.CartStatus;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/** Type token for ResponseModel&lt;CartStatus&gt;. */
public final class CartStatusResponseAltToken extends TypeToken<ResponseModel<CartStatus>> {}
