/*
 * Holds a two-level lookup: an outer string key maps to an inner HashMap of State values keyed by
 * string. Every override only forwards to HashMap, so both levels keep plain HashMap behaviour.
 */
package com.ecwid.android.accountsettings.model

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Keeps this class from being stripped or renamed when the code is shrunk.
 */
@Keep
class States : HashMap<String, HashMap<String, State>>() {
    override val size: Int
        get() = super.size
    override val entries: MutableSet<MutableMap.MutableEntry<String, HashMap<String, State>>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val values: MutableCollection<HashMap<String, State>>
        get() = super.values

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: HashMap<String, State>): Boolean {
        return super.containsValue(value)
    }

    /**
     * Returns null when the outer key is missing, so callers must check for null before reading a
     * State.
     */
    override fun get(key: String): HashMap<String, State>? {
        return super.get(key)
    }

    /**
     * An outer key that is missing yields defaultValue, which is not inserted into the map.
     */
    override fun getOrDefault(key: String, defaultValue: HashMap<String, State>): HashMap<String, State> {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): HashMap<String, State>? {
        return super.remove(key)
    }

    override fun remove(key: String, value: HashMap<String, State>): Boolean {
        return super.remove(key, value)
    }
}
