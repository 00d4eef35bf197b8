package app.auth.login

import databinding.LoginBinding

// Every variant applies the received flag to the continue button.
class ButtonEnabledSetter(val binding: LoginBinding, val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value throws here.
        binding.continueButton.setButtonEnabled(value as Boolean)
    }
}
