/*
 * Builds the read of the first authorization date as a long, returning null instead of throwing if
 * the call cannot be built.
 */
package appstorage

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageLongResponse
import retrofit2.Call

class FirstAuthDateCall(
    private val storage: AppStorageClient
) : () -> Call<AppStorageLongResponse>? {

    private val key = "mobileAppFirstAuthorizationDate"

    override fun invoke() = runCatching { storage.getApi().getLong(key) }.getOrNull()

}
