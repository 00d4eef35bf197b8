package app.cache;

import com.elmerio.models.ResponseModel;
import com.elmerio.models.User;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseModel&lt;User&gt; type token.
 */
public final class UserResponseToken extends TypeToken<ResponseModel<User>> {}
