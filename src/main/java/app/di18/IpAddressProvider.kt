/*
 * Looks up the device's public IP address with a blocking HTTP call. On any exception it reports
 * the failure as non-fatal and returns null.
 */
package app.di18

import com.ecwid.android.utils.NonFatalExceptionsManager
import ipaddress.IpAddressService
import app.auth4.TextProvider

class IpAddressProvider : TextProvider {
    private val ipLookup = IpAddressService()

    override fun getText(): String? {
        return try {
            // execute() blocks the calling thread; a missing body or ip field yields null without
            // any report.
            ipLookup.api.fetchIpAddress().execute().body()?.ip
        } catch (failure: Exception) {
            NonFatalExceptionsManager.reportNonFatal(failure)
            null
        }
    }
}
