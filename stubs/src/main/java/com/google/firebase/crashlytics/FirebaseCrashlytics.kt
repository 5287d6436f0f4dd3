// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): reports are uploaded
// by Google's servers' SDK over the network, which is not here. It records what it is given (user
// id, collection switch, log lines, non-fatal exceptions) and sends nothing.
package com.google.firebase.crashlytics

import java.util.Collections

class FirebaseCrashlytics private constructor() {
    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var isCrashlyticsCollectionEnabled: Boolean = true
        private set

    /** The non-fatal exceptions recorded so far, oldest first. */
    val recordedExceptions: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    /** The log lines recorded so far, oldest first. */
    val logLines: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun log(message: String) {
        logLines.add(message)
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val INSTANCE = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = INSTANCE
    }
}
