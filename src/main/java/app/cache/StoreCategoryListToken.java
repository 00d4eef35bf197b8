package app.cache;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreCategory;
import com.google.gson.reflect.TypeToken;

// Type token for ResponseListModel<StoreCategory>
public final class StoreCategoryListToken extends TypeToken<ResponseListModel<StoreCategory>> {}
