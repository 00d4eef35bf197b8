/*
 * Names the single argument key under which the order details screen receives its order id.
 */
package com.elmerio.features.store.orderDetails

/** Argument keys of the order details screen. */
object ArgsKey {
    const val ARG1 = "order_id"
}
