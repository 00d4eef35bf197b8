package app.cache;

import com.elmerio.models.ArticleModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseModel&lt;ArticleModel&gt; type token.
 */
public final class ArticleResponseAltToken extends TypeToken<ResponseModel<ArticleModel>> {}
