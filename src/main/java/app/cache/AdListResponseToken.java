package app.cache;

import com.elmerio.models.AdModel;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * Typed token for ResponseListModel&lt;AdModel&gt;.
 */
public final class AdListResponseToken extends TypeToken<ResponseListModel<AdModel>>{}
