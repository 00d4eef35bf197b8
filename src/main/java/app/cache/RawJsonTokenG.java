package app.cache;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

// Type token for raw JSON.
public final class RawJsonTokenG extends TypeToken<JsonObject> {}
