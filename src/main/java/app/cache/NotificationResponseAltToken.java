package app.cache;

import com.elmerio.models.Notification;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * Typed token for ResponseModel&lt;Notification&gt;.
 */
public final class NotificationResponseAltToken
    extends TypeToken<ResponseModel<Notification>> {}
