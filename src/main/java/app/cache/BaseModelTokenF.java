/*
 * Gson type token that captures BaseModel as a reified deserialization type.
 */
package app.cache;

import com.elmerio.models.BaseModel;
import com.google.gson.reflect.TypeToken;

public final class BaseModelTokenF extends TypeToken<BaseModel> {}
