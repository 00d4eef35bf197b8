package app.cache;

import com.google.gson.JsonObject;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

// Type token for ResponseModel wrapping raw JSON.
public final class RawJsonResponseTokenD extends TypeToken<ResponseModel<JsonObject>> {}
