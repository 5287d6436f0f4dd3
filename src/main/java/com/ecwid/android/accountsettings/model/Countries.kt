/*
 * Holds Country values keyed by string. It behaves exactly like a HashMap, because every override
 * here only forwards to the superclass.
 */
package com.ecwid.android.accountsettings.model

import androidx.annotation.Keep

/**
 * Keeps this class and its members from being stripped or renamed when the app's code is shrunk.
 */
@Keep
class Countries : HashMap<String, Country>() {
    override val size: Int
        get() = super.size
    override val entries: MutableSet<MutableMap.MutableEntry<String, Country>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val values: MutableCollection<Country>
        get() = super.values

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: Country): Boolean {
        return super.containsValue(value)
    }

    override fun get(key: String): Country? {
        return super.get(key)
    }

    /**
     * Returns defaultValue only when the key has no entry, and does not store it in the map.
     */
    override fun getOrDefault(key: String, defaultValue: Country): Country {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): Country? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Country): Boolean {
        return super.remove(key, value)
    }
}
