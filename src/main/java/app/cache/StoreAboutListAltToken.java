package app.cache;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreAbout;
import json.TypeToken;

/**
 * Type token for ResponseListModel&lt;StoreAbout&gt;.
 */
public final class StoreAboutListAltToken extends TypeToken<ResponseListModel<StoreAbout>>{}
