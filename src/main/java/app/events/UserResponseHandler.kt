/*
 * Stores the user from a response and asks for a mobile update when the phone number looks too
 * short.
 */
package app.events

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User

class UserResponseHandler(val viewModel: RalbeZaViewModel) : (ResponseModel<*>) -> Unit {
    override operator fun invoke(theResponse: ResponseModel<*>) {
        (theResponse.data as User?)?.let { user ->
            viewModel.userShared.saveUser(user)
            // A null phone or number becomes "null", length 4, so it also triggers
            // ForceUpdateMobile.
            if (user.phone?.number.toString().length < 5) {
                viewModel.dispatchDelegate(ForceUpdateMobile)
            }
        }
    }
}
