/*
 * Fetches the stored trial start date entry through the held storage helper by key and returns the
 * raw storage response.
 */
package app.coupons.handlers

import app.storage3.StorageGetCall
import app.util2.RetrofitCallUtils
import com.ecwid.android.data.applicationstorage.api.network.ApplicationStorageDataResponse

internal class TrialStartDateFetcher(val storage: StorageHolder) : () -> ApplicationStorageDataResponse {
    private val key = "trialStartDate"

    override fun invoke(): ApplicationStorageDataResponse =
        RetrofitCallUtils.executeCall(StorageGetCall(storage.storage, key))
}
