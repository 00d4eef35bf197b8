package app.cache;

import com.elmerio.models.ResponseModel;
import com.elmerio.models.appArchitecture.SchemaModel;
import com.google.gson.reflect.TypeToken;

/**
 * Typed token for ResponseModel&lt;SchemaModel&gt;.
 */
public final class SchemaResponseToken
    extends TypeToken<ResponseModel<SchemaModel>> {}
