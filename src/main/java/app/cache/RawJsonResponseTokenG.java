package app.cache;

import com.google.gson.o_2;
import com.elmerio.models.ResponseModel;
import json.TypeToken;

// Type token for ResponseModel wrapping raw JSON.
public final class RawJsonResponseTokenG extends TypeToken<ResponseModel<o_2>> {}
