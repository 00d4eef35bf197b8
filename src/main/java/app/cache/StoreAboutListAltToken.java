package app.cache;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreAbout;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for ResponseListModel&lt;StoreAbout&gt;.
 */
public final class StoreAboutListAltToken extends TypeToken<ResponseListModel<StoreAbout>>{}
