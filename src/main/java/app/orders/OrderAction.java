/*
 * Lists six order actions, including NoAction.
 */
package app.orders;

public enum OrderAction {
    CancelOrder,
    Reorder,
    TrackingLink,
    CompletePayment,
    ShowOptions,
    NoAction
}
