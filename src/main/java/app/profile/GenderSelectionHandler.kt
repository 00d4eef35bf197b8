/*
 * Callback for a chosen gender: it stores the type on the profile fragment and shows a localized
 * label, using the "male" entry for male and "female" for every other type.
 */
package app.profile

import app.binding.ProfileFragmentBinding
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.models.User

class GenderSelectionHandler(
    private val profileFragment: ProfileFragment,
    private val binding: ProfileFragmentBinding
) : (User.GenderType) -> Unit {
    override fun invoke(type: User.GenderType) {
        profileFragment.genderType = type
        binding.genderText.text = if (type == User.GenderType.male)
            profileFragment.languageWords.pages.profile["male"]
        else
            profileFragment.languageWords.pages.profile["female"]
    }
}
