/*
 * Indexes client-side errors by code; null-coded entries collapse, keeping CartAssignIssue.
 */
package com.elmerio.domain.responseHandler

internal fun ClientSideCodeMapBuilder(): Map<Int?, ErrorType.Network.ClientSide> {
    return ErrorType.Network.ClientSide.values()
        .associateBy({ it.code }, { it })
}
