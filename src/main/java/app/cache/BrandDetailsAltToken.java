package app.cache;

import com.elmerio.models.BrandDetails;
import json.TypeToken;

/**
 * BrandDetails type token.
 */
public final class BrandDetailsAltToken extends TypeToken<BrandDetails> {}
