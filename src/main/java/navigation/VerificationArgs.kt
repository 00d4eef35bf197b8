package navigation

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Arguments of the verification screen: what the code goes to ("auth_model"), whether it
 * verifies a changed e-mail or phone ("is_update") and the screen title ("arg_title").
 */
fun createArgs(authModel: Any?, isUpdate: Boolean, title: String?): Bundle =
    bundleOf("auth_model" to authModel, "is_update" to isUpdate, "arg_title" to title)
