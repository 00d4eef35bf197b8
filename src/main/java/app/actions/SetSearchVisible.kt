/*
 * Carries one flag, show; as a data class, equality compares only it.
 */
package app.actions

data class SetSearchVisible(val show: Boolean) : AdsAction()
