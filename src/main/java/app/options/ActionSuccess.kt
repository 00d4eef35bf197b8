package app.options

import options.ProductOptionAddedAction

/** The options sheet's cart call succeeded: the sheet hands the product to its host and closes. */
typealias ActionSuccess = ProductOptionAddedAction
