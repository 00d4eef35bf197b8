/*
 * Handles a profile update response: a null payload stops handling before anything is sent;
 * otherwise the server message goes out, PostUpdateProfileSuccess is dispatched, and the user is
 * saved.
 */
package app.profile

import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import app.actions.MessageEvent

class ProfileUpdateResponseHandler(
    private val viewModel: ProfileViewModel
) : (ResponseModel<*>) -> Unit {
    override fun invoke(model: ResponseModel<*>) {
        val payload = model.data as User? ?: return
        viewModel.sendAction(MessageEvent(model.message))
        viewModel.dispatchDelegate(PostUpdateProfileSuccess(user = payload))
        viewModel.userShared.saveUser(payload)
    }
}
