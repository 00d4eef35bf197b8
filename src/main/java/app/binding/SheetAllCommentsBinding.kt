package app.binding

import databinding.SheetFragmentAllCommentsBinding

/** The all-comments sheet's binding under the name its scroll helpers (app/features/comments) use. */
typealias SheetAllCommentsBinding = SheetFragmentAllCommentsBinding
