package app.cache;

import com.elmerio.models.Page;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/** Response token for {@code ResponseModel<Page>}. */
public final class PageResponseAltToken extends TypeToken<ResponseModel<Page>> {}
