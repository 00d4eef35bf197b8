package app.pageinfo

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** [DialogFragment.show] under the name R8 gave it. */
fun DialogFragment.t(manager: FragmentManager, tag: String) = show(manager, tag)
