/*
 * Declares the Retrofit GET endpoint returning the application status response, which carries
 * subscription data.
 */
package subscription

import com.ecwid.android.data.applicationstatus.api.network.ApplicationStatusResponse
import retrofit2.Call
import retrofit2.http.GET

internal interface ApplicationStatusApi {
    @GET("api/v3/{storeId}/application")
    fun getApplicationStatus(): Call<ApplicationStatusResponse>
}
