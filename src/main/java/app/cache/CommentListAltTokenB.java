package app.cache;

import com.elmerio.models.Comment;
import com.elmerio.models.ResponseListModel;
import json.TypeToken;

/**
 * ResponseListModel&lt;Comment&gt; type token.
 */
public final class CommentListAltTokenB extends TypeToken<ResponseListModel<Comment>> {}
