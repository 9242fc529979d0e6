package com.rendalix.admin.data.dataresult

/**
 * Why a request failed: GenericError carries a message to show (or none, for the default one);
 * BackendError means the server refused it for a reason the user can only take to support.
 */
sealed class ErrorType {
    class GenericError(val message: String? = null) : ErrorType()

    class BackendError : ErrorType()
}
