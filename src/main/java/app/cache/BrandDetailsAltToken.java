package app.cache;

import com.elmerio.models.BrandDetails;
import com.google.gson.reflect.TypeToken;

/**
 * BrandDetails type token.
 */
public final class BrandDetailsAltToken extends TypeToken<BrandDetails> {}
