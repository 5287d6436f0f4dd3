/*
 * Builds the read of the logged-in-before flag. An exception while creating the call yields null,
 * before any request is sent.
 */
package appstorage

import com.ecwid.android.data.appstorage.api.network.objects.AppStorageBooleanResponse
import retrofit2.Call

class LoggedInBeforeCall(
    private val storage: AppStorageClient
) : () -> Call<AppStorageBooleanResponse>? {

    private val key = "mobileAppHasLoggedInBefore"

    override fun invoke() = runCatching { storage.getApi().getBoolean(key) }.getOrNull()

}
