/*
 * Callback for both code steps, chosen by kind: a send result only navigates, while a verify
 * result is parsed from the response data with Gson into a LoginModel, or becomes a back
 * navigation when the case field is absent.
 */
package app.auth

import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import auth.NavigateBackAction
import userinfo.VerificationNavAction

/**
 * Success callback of sending (kind 0: the code went to [authModel], whose verification screen opens) or
 * verifying (kind 1: the login is in data, or the customer when a signed-in one changed an address) a code.
 */
class VerificationResultHandler(
    private val viewModel: VerificationViewModel,
    private val kind: Int,
    private val authModel: AuthModel? = null,
) : (ResponseModel<JsonObject>) -> Unit {

    override fun invoke(response: ResponseModel<JsonObject>) {
        // Kind 0 without an authModel falls through and is handled like a verify result.
        if (kind == 0 && authModel != null) return viewModel.sendAction(VerificationNavAction(authModel))
        // A response without data sends no action at all.
        val data = response.data ?: return
        // A changed e-mail or phone is answered with the customer, not a login: the screen goes back.
        if (!data.has("case")) return viewModel.sendAction(NavigateBackAction())
        viewModel.sendAction(LoginSuccess(Gson().fromJson(data, LoginModel::class.java)))
    }
}
