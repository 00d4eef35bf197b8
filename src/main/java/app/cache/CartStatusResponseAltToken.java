package app.cache;

import com.elmerio.models.CartStatus;
import com.elmerio.models.ResponseModel;
import json.TypeToken;

/** Type token for ResponseModel&lt;CartStatus&gt;. */
public final class CartStatusResponseAltToken extends TypeToken<ResponseModel<CartStatus>> {}
