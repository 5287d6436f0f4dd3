package utils

import android.content.SharedPreferences

/** The stored Long under [key], 0 when none is stored. */
fun SharedPreferences.getLong(key: String): Long = getLong(key, 0L)

/** Stores [value] under [key] and applies the change. */
fun SharedPreferences.putLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}
