/*
 * Declares a Retrofit POST of an AcknowledgeBody to acknowledge/{storeId}, returning a Call for
 * the raw response.
 */
package billing.acknowledge

import com.ecwid.android.data.billing.acknowledgement.model.AcknowledgeBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.ResponseBody

interface AcknowledgeApi {
    @POST("acknowledge/{storeId}")
    fun acknowledge(@Body body: AcknowledgeBody): Call<ResponseBody>
}
