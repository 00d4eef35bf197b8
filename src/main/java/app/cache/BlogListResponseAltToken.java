package app.cache;

import com.elmerio.models.BlogArticle;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for ResponseListModel&lt;BlogArticle&gt;.
 */
public final class BlogListResponseAltToken extends TypeToken<ResponseListModel<BlogArticle>>{}
