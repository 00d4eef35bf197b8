package app.cache;

import com.elmerio.models.AdModel;
import com.elmerio.models.ResponseListModel;
import json.TypeToken;

/**
 * Typed token for ResponseListModel&lt;AdModel&gt;.
 */
public final class AdListResponseToken extends TypeToken<ResponseListModel<AdModel>>{}
