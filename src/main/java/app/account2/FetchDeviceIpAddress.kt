/*
 * Runs a blocking lookup of the device's public IP, saves a non-null result with the check time in
 * the app preferences, and logs the outcome either way.
 */
package app.account2

import androidx.core.content.edit
import apiconfig.JsonConfigs
import app.gson.converter.GsonConverterFactory
import retrofit2.Retrofit
import com.ecwid.android.AppState
import ipaddress.IpAddressService.IpApi

/**
 * Запрашивает внешний IP-адрес устройства, сохраняет его вместе со временем проверки
 * и пишет событие об открытии приложения.
 */
object FetchDeviceIpAddress : () -> Unit {

    override fun invoke() {
        val builder = Retrofit.Builder()
        builder.baseUrl("https://api.ipify.org/")
        builder.addConverterFactory(GsonConverterFactory.create(JsonConfigs.nullSerializingGson))
        // A new Retrofit client is built on every call, and nothing is cached between invocations.
        val service = builder.build().create(IpApi::class.java)
        // execute() runs synchronously on the caller's thread, so this cannot run on the Android
        // main thread; a missing body or ip field leaves ipAddress null.
        val ipAddress = service.fetchIpAddress().execute().body()?.ip

        // When no address came back, the previously stored address and timestamp are left as they
        // were.
        if (ipAddress != null) {
            val devicePreferences = AppState.preferences
            devicePreferences.preferences.edit {
                putString("device_ip_address", ipAddress)
            }
            devicePreferences.preferences.edit {
                putLong("device_ip_address_check_timestamp", System.currentTimeMillis())
            }
        }

        // Logging happens whether or not an address was stored, with "undefined" standing in for a
        // missing one.
        AppState.logger.info(
            ipAddress ?: "undefined",
            "onAppOpened(deviceIpAddress = {})",
        )
    }
}
