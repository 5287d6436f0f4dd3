/*
 * Holds process-wide state in a singleton: a logger, device preferences, the connection event log,
 * a throttle seeded from a stored timestamp, and atomic flags that any thread can read or set
 * without locking. The network callback passes each network-available notice to a private handler,
 * which logs a Wi-Fi-connected event. The testing-UI flag starts false, and only setTestingUi
 * changes it.
 */
package com.ecwid.android

import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.Keep
import androidx.biometric.i0_2
import device.DevicePreferences
import app.logging3.AppLog as ConnectionEvents
import app.logging3.AppEvent as ConnectionState
import logging.LoggerFactory as Loggers
import app.util2.Throttler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object AppState {

    internal val logger = Loggers.named("AppState")
    private val connectivityManager = i0_2.j(EcwidApplication.instance)
    internal val preferences = DevicePreferences()
    val connectionEvents: ConnectionEvents = ConnectionEvents

    /**
     * The interval is 30 minutes, which is 1,800,000 ms. The starting point is the saved check
     * timestamp, or 0 when none was stored.
     */
    private val ipCheckTimer = Throttler(
        TimeUnit.MINUTES.toMillis(30),
        preferences.preferences.getLong("device_ip_address_check_timestamp", 0L)
    )

    val testingUiEnabled = AtomicBoolean(false)

    /** Set to have the Today screen show the rate prompt; off unless something turns it on. */
    val showRateDialog = AtomicBoolean(false)
    private val connectionCounter = AtomicInteger()

    val wifiCallback = WifiAvailableCallback(::onWifiWithInternetAvailable)

    @Keep
    fun setTestingUi() {
        testingUiEnabled.set(true)
    }

    private fun onWifiWithInternetAvailable() {
        connectionEvents.logEvent(ConnectionState.WIFI_CONNECTED)
    }

    /**
     * Calls super first, then runs the given action once for each available network that the
     * platform reports.
     */
    class WifiAvailableCallback(private val onWifiAvailable: () -> Unit) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            onWifiAvailable()
        }
    }
}
