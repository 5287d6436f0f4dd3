/*
 * Builds the read of the store setup entry, which is parsed as a string rather than as the typed
 * params written.
 */
package appstorage

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageStringResponse
import retrofit2.Call

class StoreSetupCall(
    private val storage: AppStorageClient
): () -> Call<AppStorageStringResponse> {

    override fun invoke() = storage.getApi().getString("storeSetup")

}
