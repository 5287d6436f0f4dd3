/*
 * Reports internet availability to statusListener. It registers a ConnectivityManager callback on
 * lifecycle start and removes it on stop. When the manager is null, subscribing and unsubscribing
 * do nothing, so the listener is never called.
 */
package com.ecwid.android.features.sitesettings.utils

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import logging.LoggerFactory

@SuppressLint("MissingPermission")
internal class NetworkConnectivityWatcher(
  private val connectivityManager: ConnectivityManager?
) : LifecycleObserver {

  private val networkCallback = NetworkStatusCallback()
  private val logger = LoggerFactory.create("NetworkConnectivityWatcher")

  /**
   * Set this before start so the first onAvailable after subscribing is not missed; it receives
   * true on onAvailable and false on onLost.
   */
  var statusListener: ((isOnline: Boolean) -> Unit)? = null

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun subscribe() {
    // Only networks that have NET_CAPABILITY_INTERNET match this request, so the listener hears
    // only about those networks.
    connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback)
    logger.i("subscribe() on $connectivityManager")
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun unsubscribe() {
    // Unregistering a callback that was never registered throws IllegalArgumentException, so this
    // relies on subscribe() having run on the matching start.
    connectivityManager?.unregisterNetworkCallback(networkCallback)
    logger.i("unsubscribe() on $connectivityManager")
  }

  private inner class NetworkStatusCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
      super.onAvailable(network)

      statusListener?.invoke(true)
      logger.i("onStatusChanged(isOnline = true)")
    }

    override fun onLost(network: Network) {
      super.onLost(network)

      statusListener?.invoke(false)
      logger.i("onStatusChanged(isOnline = false)")
    }
  }
}
