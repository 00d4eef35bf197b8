package app.cache;

import com.elmerio.models.RequestPriceQuote;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * ResponseModel&lt;RequestPriceQuote&gt; type token.
 */
public final class PriceQuoteResponseAltToken
    extends TypeToken<ResponseModel<RequestPriceQuote>> {}
