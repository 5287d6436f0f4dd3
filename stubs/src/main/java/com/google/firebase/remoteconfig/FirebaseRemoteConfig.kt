// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): there is no
// Remote Config back end here. It keeps the settings and the in-app defaults the app gives it and
// answers reads from those defaults; a fetch fails as it does offline, so the defaults stay active.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()

    @Volatile
    var info: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        info = settings
        return Tasks.forResult(null)
    }

    /** Replaces the in-app defaults; values are kept as text (byte arrays decoded, others by toString). */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        val text = defaults.mapValues { (_, v) -> if (v is ByteArray) String(v) else v.toString() }
        this.defaults.clear()
        this.defaults.putAll(text)
        return Tasks.forResult(null)
    }

    /** No back end to fetch from: fails like an offline client, leaving the defaults active. */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(FirebaseRemoteConfigClientException("The client is offline: no Remote Config back end is reachable."))

    fun getBoolean(key: String): Boolean {
        val value = defaults[key] ?: return false
        return BOOLEAN_TRUE.matches(value)
    }

    fun getString(key: String): String = defaults[key] ?: ""

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val BOOLEAN_TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val INSTANCE = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {
    class Builder {
        private var minimumFetchInterval = 12 * 60 * 60L
        private var fetchTimeout = 60L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument" }
            minimumFetchInterval = duration
        }

        fun setFetchTimeoutInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Fetch connection timeout has to be a non-negative number. $duration is an invalid argument" }
            fetchTimeout = duration
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchInterval, fetchTimeout)
    }
}

open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)

class FirebaseRemoteConfigClientException(message: String) : FirebaseRemoteConfigException(message)
