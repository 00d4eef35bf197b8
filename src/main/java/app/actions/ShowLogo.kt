/*
 * Stateless singleton action; every use is the same instance.
 */
package app.actions

object ShowLogo : AdsAction()
