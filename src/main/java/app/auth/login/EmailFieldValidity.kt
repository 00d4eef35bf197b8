package app.auth.login

import com.elmerio.features.authentication.login.isValidUsername
import com.elmerio.views.widgets.ElmerioEditText

/** The login's e-mail field holds a well-formed address, as its submit checks it. */
fun ElmerioEditText.isValid(): Boolean = isValidUsername(text.toString(), false)
