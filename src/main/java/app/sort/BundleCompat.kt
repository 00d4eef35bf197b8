package app.sort

import android.os.Bundle
import com.elmerio.models.AuthModel

/** Typed reads of the app's arguments (Android 13 and later). */
object BundleCompat {
    /** The sign-in model under "auth_model". */
    @androidx.annotation.RequiresApi(33)
    fun getAuthModel(args: Bundle): AuthModel? = args.getParcelable("auth_model", AuthModel::class.java)
}
