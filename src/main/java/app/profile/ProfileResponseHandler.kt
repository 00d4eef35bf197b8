/*
 * Handles a profile fetch response: a User payload is dispatched as GetUserProfileSuccess and
 * saved through userShared, and a short phone number raises PhoneMissing.
 */
package app.profile

import app.events.ProfileEvent
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User

class ProfileResponseHandler(
    private val viewModel: ProfileViewModel
) : (ResponseModel<*>) -> Unit {
    override fun invoke(model: ResponseModel<*>) {
        val payload = model.data as User? ?: return
        viewModel.dispatchDelegate(GetUserProfileSuccess(user = payload))
        viewModel.userShared.saveUser(payload)
        // A null phone or number becomes the text "null" (4 characters), so it counts as missing,
        // as does "1234"; "12345" does not.
        if (payload.phone?.number.toString().length < 5) {
            viewModel.sendEvent(ProfileEvent.PhoneMissing)
        }
    }
}
