// Stand-in for Firebase Analytics (play-services-measurement-api): measurement runs inside Google Play
// services, which is not here. It keeps the events logged while collection is enabled, in order,
// and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    class LoggedEvent(val name: String, val params: Bundle?)

    @Volatile
    var isCollectionEnabled: Boolean = true
        private set

    val loggedEvents: MutableList<LoggedEvent> = Collections.synchronizedList(mutableListOf())

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (isCollectionEnabled) loggedEvents.add(LoggedEvent(name, params?.let { Bundle(it) }))
    }

    /** User properties set so far, by name; a null value removes the property. */
    val userProperties: MutableMap<String, String> = Collections.synchronizedMap(mutableMapOf())

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    /** The user id set last; null clears it. */
    @Volatile
    var userId: String? = null
        private set

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private val INSTANCE = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = INSTANCE
    }
}
