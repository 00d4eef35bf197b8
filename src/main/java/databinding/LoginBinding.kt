package databinding

/** The login's tabs and button state name fragment_login.xml's binding so. */
typealias LoginBinding = FragmentLoginBinding
