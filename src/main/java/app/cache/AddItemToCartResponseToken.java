package app.cache;

import com.elmerio.models.OnAddItemToCartModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/** Type token for ResponseModel&lt;OnAddItemToCartModel&gt;. */
public final class AddItemToCartResponseToken extends TypeToken<ResponseModel<OnAddItemToCartModel>> {}
