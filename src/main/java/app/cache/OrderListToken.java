package app.cache;

import com.elmerio.models.Order;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseListModel&lt;Order&gt; type token.
 */
public final class OrderListToken extends TypeToken<ResponseListModel<Order>> {}
