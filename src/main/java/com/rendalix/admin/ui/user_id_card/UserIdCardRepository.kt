/*
 * Loads one employee's card data with a blocking network call and never reports failure. An
 * unsuccessful response, a missing body or data, or any thrown exception all fall back to the
 * locally held employee entity, wrapped as a success.
 */
package com.rendalix.admin.ui.user_id_card

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.utils.AppLogger

class UserIdCardRepository {

    val TAG = "UserIdCardRepo"

    fun fetchEmployee(id: Long): DataResult<WeEmployee> {
        return try {
            // execute() blocks the calling thread, so callers must run this off the main thread.
            val response = SessionRepository.getInstance()
                .getIdCardData(id).execute()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.data != null) {
                    return DataResult.success(body.data)
                }
            }
            DataResult.success(UserProvider.getInstance().employeeWebEntity)
        } catch (ex: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "Error", ex)
            DataResult.success(UserProvider.getInstance().employeeWebEntity)
        }
    }
}
