package app.cache;

import com.elmerio.models.GiftModel;
import com.elmerio.models.ResponseModel;
import json.TypeToken;

// Type token for ResponseModel<GiftModel>
public final class GiftResponseToken extends TypeToken<ResponseModel<GiftModel>> {}
