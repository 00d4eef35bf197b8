package app.cache;

import com.elmerio.models.ResponseModel;
import json.TypeToken;

/**
 * ResponseModel&lt;Object&gt; type token.
 */
public final class ObjectResponseAltToken extends TypeToken<ResponseModel<Object>> {}
