/*
 * Short aliases for the two viewcompat helpers that dismissView uses.
 */
package app.core2

typealias ViewRegistry = viewcompat.ViewRegistry
typealias LayoutDirectionHelper = viewcompat.LayoutDirectionHelper
