package app.auth

import app.actions.AdsAction
import com.elmerio.models.LoginModel

/** The code was accepted; [loginModel] says whether the customer is new or signed in. */
class LoginSuccess(val loginModel: LoginModel) : AdsAction()
