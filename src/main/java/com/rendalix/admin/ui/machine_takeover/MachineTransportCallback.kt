/*
 * Reports the result of a machine transport request: a Retrofit response that may be null, or a
 * bare error with no details.
 */
package com.rendalix.admin.ui.machine_takeover

import com.rendalix.admin.data.remote.model.WeMachineTransportResponse
import retrofit2.Response

interface MachineTransportCallback {

    fun onResponse(response: Response<WeMachineTransportResponse>?);

    fun onError();

}
