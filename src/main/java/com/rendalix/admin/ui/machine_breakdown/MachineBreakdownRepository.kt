/*
 * Uploads breakdown photos and then sends a machine breakdown request, turning the outcome into a
 * DataResult. submitBreakdown first calls attachMedias, which uploads each photo and stores the
 * results on the request. Only when that succeeds does it send the request through
 * SessionRepository. The call blocks on execute, so it has to run off the main thread. Status
 * codes 400, 412 and 406 map to specific error keys; any other failure, including a thrown
 * exception, gives a generic error.
 */
package com.rendalix.admin.ui.machine_breakdown

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.model.WeMedia
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.FileUploadUtils
import java.net.HttpURLConnection

class MachineBreakdownRepository {

    companion object {
        private const val TAG = "SelectBreakdownReasonsRepository"
    }

    fun submitBreakdown(
        weMachineBreakdownRequest: WeMachineBreakdownRequest,
        photos: List<String>
    ): DataResult<Long> {
        try {

            // A false status means an upload threw, and the request is then never sent.
            val status = attachMedias(weMachineBreakdownRequest, photos)
            if (status) {

                val call = SessionRepository.getInstance()
                    .submitMachineBreakdownRequest(weMachineBreakdownRequest)

                val response = call.execute()
                when {
                    // A success code with a null body does not match any later branch, so it ends
                    // in the generic error.
                    response.isSuccessful && response.body() != null -> {
                        return DataResult.success(response.body()!!)
                    }
                    response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
                        return DataResult.error(ErrorType.GenericError("errorBreakdownAlreadyRaised"), null)
                    }
                    response.code() == HttpURLConnection.HTTP_PRECON_FAILED -> {
                        return DataResult.error(ErrorType.GenericError("errorBreakdownInvalidQuotation"), null)
                    }
                    response.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE -> {
                        return DataResult.error(ErrorType.GenericError("errorBreakdownMachineMismatch"), null)
                    }
                    else -> {
                        return DataResult.error(ErrorType.GenericError(), null)
                    }
                }
            } else {
                return DataResult.error(ErrorType.GenericError(), null)
            }

        } catch (e: Exception) {
            // After logging, control falls through to the generic error below.
            AppLogger.logErrorWithThrowable(TAG, "getResponse", e)
        }
        return DataResult.error(ErrorType.GenericError(), null)
    }

    private fun attachMedias(request: WeMachineBreakdownRequest, photos: List<String>): Boolean {
        val medias = ArrayList<WeMedia>()
        try {
            for (photo in photos) {
                // Uploads run one at a time, in list order.
                val response = FileUploadUtils.uploadImage(photo, "machine_maintenance_media")
                medias.add(response)
            }
            // The media list is set only once every upload has finished. A failure part-way leaves
            // request.medias as it was, and an empty photos list sets an empty list and returns
            // true.
            request.medias = medias
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
