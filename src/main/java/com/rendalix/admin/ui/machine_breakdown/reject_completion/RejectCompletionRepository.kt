/*
 * Sends a decision to accept or reject a breakdown completion, and fetches the reasons a
 * completion can be rejected. Both public methods use blocking execute() calls with the session's
 * header token, so callers must run them on a background thread. Before an accept-or-reject
 * request is sent, its media paths are uploaded one at a time and the uploaded list is attached to
 * the request. Every exception is caught, logged under TAG and turned into a GenericError
 * DataResult, so neither public method throws.
 */
package com.rendalix.admin.ui.machine_breakdown.reject_completion

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMedia
import com.rendalix.admin.data.remote.model.machine_breakdown.BreakdownClosureRejectionReason
import com.rendalix.admin.data.remote.model.machine_breakdown.WeBreakdownCompletionAction
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.FileUploadUtils

class RejectCompletionRepository {
    companion object {
        /**
         * Tag used by AppLogger for failures in both public methods.
         */
        private const val TAG = "RejectBreakdownCompleti"
    }

    /**
     * Uploads each path in order. If any upload throws, the exception is passed on to the caller,
     * so images uploaded before the failure are not returned.
     */
    private fun convertMediaPaths(mediaPathList: List<String>): MutableList<WeMedia> {
        try {
            val uploadedMediaList: MutableList<WeMedia> = mutableListOf()
            for (mediaPath in mediaPathList) {
                // Each upload blocks until it returns. The resulting list keeps the same order as
                // mediaPathList.
                val weMedia: WeMedia =
                    FileUploadUtils.uploadImage(
                        mediaPath,
                        "machine_maintenance_completion_media"
                    )
                uploadedMediaList.add(weMedia)
            }
            return uploadedMediaList
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Returns success with null data when the response is successful. An unsuccessful response and
     * any exception both become GenericError, so callers cannot tell them apart.
     */
    fun acceptOrRejectCompletion(
            breakdownCompletionRequest: WeBreakdownCompletionAction, mediaPaths: MutableList<String>?
    ): DataResult<Any?> {
        try {
            // Null or empty paths leave the request's media untouched. If an upload fails, the
            // request is not sent and an error is returned.
            if(!mediaPaths.isNullOrEmpty()){
                val uploadedMediaList =  convertMediaPaths(mediaPaths)
                // This changes the caller's request object in place, replacing its media with the
                // uploaded list.
                breakdownCompletionRequest.setMediaDTOs(uploadedMediaList);
            }
            val acceptRequestCall = ApiClient.getApi().acceptOrRejectBreakdownCompletion(
                    SessionRepository.getInstance().headerToken,
                    breakdownCompletionRequest
            )
            // A blocking network call. An upload failure rethrown above never reaches this point.
            val response = acceptRequestCall.execute()
            return if (response.isSuccessful) DataResult.success(null) else DataResult.error(
                    ErrorType.GenericError(), null
            )
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(
                    TAG, "getResponse", e
            )
            return DataResult.error(ErrorType.GenericError(), null)
        }
    }

    /**
     * Returns the server's reason list, or GenericError on an unsuccessful response, an empty body
     * or any exception.
     */
    fun getRejectionReasons(): DataResult<MutableList<BreakdownClosureRejectionReason>> {
        return try {
            val getRejectionListCall = ApiClient.getApi().getBreakdownRejectionReasons(
                SessionRepository.getInstance().headerToken
            )
            val response = getRejectionListCall.execute()
            if (response.isSuccessful) {
                val rejectionReasonMachineList = response.body()
                // A successful response with no body is reported as an error, not as an empty
                // list.
                rejectionReasonMachineList?.let {
                    DataResult.success(it)
                } ?: DataResult.error(ErrorType.GenericError(), null)
            } else {
                DataResult.error(ErrorType.GenericError(), null)
            }
        } catch (e: Exception) {
            // Logged with the same "getResponse" label as acceptOrRejectCompletion, so the log
            // alone does not show which method failed.
            AppLogger.logErrorWithThrowable(
                    TAG, "getResponse", e
            )
            DataResult.error(ErrorType.GenericError(), null)
        }
    }
}
