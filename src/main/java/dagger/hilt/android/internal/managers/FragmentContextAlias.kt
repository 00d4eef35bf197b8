package dagger.hilt.android.internal.managers

/** R8's name for Hilt's fragment context (what a Hilt fragment's getContext() returns), as the product page's upload handlers cast it. */
typealias h_2 = ViewComponentManager.FragmentContextWrapper
