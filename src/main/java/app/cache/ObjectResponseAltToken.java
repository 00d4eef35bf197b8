package app.cache;

import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseModel&lt;Object&gt; type token.
 */
public final class ObjectResponseAltToken extends TypeToken<ResponseModel<Object>> {}
