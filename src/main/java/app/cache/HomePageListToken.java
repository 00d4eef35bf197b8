package app.cache;

import com.elmerio.models.HomePageModel;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseListModel&lt;HomePageModel&gt; type token.
 */
public final class HomePageListToken extends TypeToken<ResponseListModel<HomePageModel>> {}
