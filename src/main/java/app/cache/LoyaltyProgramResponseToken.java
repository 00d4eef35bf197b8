package app.cache;

import com.elmerio.models.LoyaltyProgram;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseModel&lt;LoyaltyProgram&gt; type token.
 */
public final class LoyaltyProgramResponseToken extends TypeToken<ResponseModel<LoyaltyProgram>> {}
