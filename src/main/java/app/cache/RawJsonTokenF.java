package app.cache;

import com.google.gson.o_2;
import json.TypeToken;

// Type token for raw JSON.
public final class RawJsonTokenF extends TypeToken<o_2> {}
