/*
 * Any kind but 0 makes a tap do nothing. The e-mail container's visibility is read at tap time, so
 * the input on screen decides the AuthModel. It is always sent with true as submitCode's second
 * argument.
 */
package userinfo

import android.view.View
import app.binding.FragmentUpdateUserInfoBinding
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.models.AuthModel

/** Kind 0: the register button asks for a code for the typed e-mail or phone, whichever is shown. */
class UpdateUserClickListener(
    private val kind: Int,
    private val fragment: UpdateUserInfoFragment,
    private val binding: FragmentUpdateUserInfoBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            val authModel = if (binding.changeEmailContainer.visibility == View.VISIBLE) {
                AuthModel(AuthModel.TabType.Email, email = binding.etEmail.text.toString())
            } else {
                binding.phoneInput.getData()
            }
            fragment.viewModel.submitCode(authModel, true)
        }
    }
}
