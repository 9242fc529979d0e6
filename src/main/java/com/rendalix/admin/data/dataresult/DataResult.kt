package com.rendalix.admin.data.dataresult

/**
 * The state of one request as LiveData carries it to a screen: LOADING while it runs, then
 * SUCCESS with its data or ERROR with what went wrong.
 */
data class DataResult<out T>(val status: Status, val data: T?, val errorType: ErrorType?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): DataResult<T> = DataResult(Status.SUCCESS, data, null)

        fun <T> error(errorType: ErrorType? = null, data: T? = null): DataResult<T> =
            DataResult(Status.ERROR, data, errorType)

        fun <T> loading(data: T? = null): DataResult<T> = DataResult(Status.LOADING, data, null)
    }
}
