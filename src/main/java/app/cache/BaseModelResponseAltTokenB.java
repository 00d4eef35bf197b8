package app.cache;

import com.elmerio.models.BaseModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/** Type token for ResponseModel&lt;BaseModel&gt;. */
public final class BaseModelResponseAltTokenB extends TypeToken<ResponseModel<BaseModel>> {}
