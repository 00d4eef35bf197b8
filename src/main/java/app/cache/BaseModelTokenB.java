package app.cache;

import com.elmerio.models.BaseModel;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseModel.
 */
public final class BaseModelTokenB extends TypeToken<BaseModel> {}
