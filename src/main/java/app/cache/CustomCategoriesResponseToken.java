package app.cache;

import com.elmerio.models.CustomCategoriesModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseModel&lt;CustomCategoriesModel&gt; type token.
 */
public final class CustomCategoriesResponseToken
    extends TypeToken<ResponseModel<CustomCategoriesModel>> {}
