package app.cache;

import com.elmerio.models.Comment;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseListModel&lt;Comment&gt; type token.
 */
public final class CommentListAltTokenB extends TypeToken<ResponseListModel<Comment>> {}
