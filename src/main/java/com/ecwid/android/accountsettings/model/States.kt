package com.ecwid.android.accountsettings.model

import androidx.annotation.Keep
import java.util.HashMap as AccountItem

@Keep
class States : HashMap<String, AccountItem<String, State>>() {
    override val size: Int
        get() = super.size
    override val entries: MutableSet<MutableMap.MutableEntry<String, AccountItem<String, State>>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val values: MutableCollection<AccountItem<String, State>>
        get() = super.values

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: AccountItem<String, State>): Boolean {
        return super.containsValue(value)
    }

    override fun get(key: String): AccountItem<String, State>? {
        return super.get(key)
    }

    /**
     * Returns defaultValue only when the key is absent. The default is not stored.
     */
    override fun getOrDefault(key: String, defaultValue: AccountItem<String, State>): AccountItem<String, State> {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): AccountItem<String, State>? {
        return super.remove(key)
    }

    /**
     * Removes only if the key maps to an equal value, and returns whether it did.
     */
    override fun remove(key: String, value: AccountItem<String, State>): Boolean {
        return super.remove(key, value)
    }
}
