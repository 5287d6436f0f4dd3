/*
 * A success callback that accepts an application storage response and discards it without reading
 * it.
 */
package app.coupons.handlers

import com.ecwid.android.data.applicationstorage.api.network.ApplicationStorageDataResponse

internal object IgnoreResponseFunction : (ApplicationStorageDataResponse) -> Unit {
    override fun invoke(response: ApplicationStorageDataResponse) {}
}
