package app.cache;

import com.elmerio.models.ResponseModel;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for ResponseModel&lt;HashMap&lt;String, Boolean&gt;&gt;.
 */
public final class BooleanMapResponseToken
    extends TypeToken<ResponseModel<HashMap<String, Boolean>>> {}
