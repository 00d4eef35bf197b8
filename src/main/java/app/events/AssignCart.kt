/*
 * A stateless singleton AdsAction that carries no data.
 */
package app.events

import app.actions.AdsAction

object AssignCart : AdsAction()
