package app.cache;

import com.elmerio.models.BrandDetails;
import json.TypeToken;

/**
 * Type token for BrandDetails.
 */
public final class BrandDetailsToken extends TypeToken<BrandDetails> {}
