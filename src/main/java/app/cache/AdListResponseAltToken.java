package app.cache;

import com.elmerio.models.AdModel;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for ResponseListModel&lt;AdModel&gt;.
 */
public final class AdListResponseAltToken extends TypeToken<ResponseListModel<AdModel>>{}
