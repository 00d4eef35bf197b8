package app.cache;

import com.elmerio.models.ResponseListModel;
import com.elmerio.models.StoreCategory;
import json.TypeToken;

// Type token for ResponseListModel<StoreCategory>
public final class StoreCategoryListToken extends TypeToken<ResponseListModel<StoreCategory>> {}
