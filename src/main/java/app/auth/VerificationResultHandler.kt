package app.auth

import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject

/** Success callback of sending (kind 0) or verifying (kind 1) a code; both carry the login in data. */
class VerificationResultHandler(private val viewModel: VerificationViewModel, private val kind: Int) :
    (ResponseModel<JsonObject>) -> Unit {

    override fun invoke(response: ResponseModel<JsonObject>) {
        val data = response.data ?: return
        viewModel.sendAction(LoginSuccess(Gson().fromJson(data, LoginModel::class.java)))
    }
}
