package app.cache;

import com.elmerio.models.BrandDetails;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for BrandDetails.
 */
public final class BrandDetailsToken extends TypeToken<BrandDetails> {}
