/*
 * Network result variant carrying an ErrorModel that describes the failure.
 */
package app.util

import logserver.ErrorModel

internal class ErrorResult(val error: ErrorModel) : NetworkResult
