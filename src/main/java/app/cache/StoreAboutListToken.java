package app.cache;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreAbout;
import json.TypeToken;

/**
 * Type token for ResponseListModel&lt;StoreAbout&gt;.
 */
public final class StoreAboutListToken extends TypeToken<ResponseListModel<StoreAbout>>{}
