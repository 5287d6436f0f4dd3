/*
 * Builds the storage API from the default Retrofit client and reads boolean flags through the
 * shared call runner.
 */
package appstorage

import app.util2.RetrofitCallUtils
import app.util2.RetrofitClients
import com.ecwid.android.data.appstorage.api.network.objects.AppStorageBooleanResponse

class AppStorageClient {
    fun getApi() = RetrofitClients.defaultApi.create(AppStorageApi::class.java)

    fun getBoolean(key: String): Boolean {
        val res = RetrofitCallUtils.executeCall { getApi().getBoolean(key) } as AppStorageBooleanResponse
        // A missing value reads as false.
        return res.value ?: false
    }
}
