package app.cache;

import com.elmerio.models.BaseModel;
import json.TypeToken;

/**
 * Type token for BaseModel.
 */
public final class BaseModelTokenE extends TypeToken<BaseModel> {}
