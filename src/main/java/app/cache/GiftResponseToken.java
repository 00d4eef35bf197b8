package app.cache;

import com.elmerio.models.GiftModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

// Type token for ResponseModel<GiftModel>
public final class GiftResponseToken extends TypeToken<ResponseModel<GiftModel>> {}
