/*
 * Property reference for the store name-or-address-changed flag in AppPreferences; reads go to the
 * stored boolean, and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class StoreNameOrAddressChangedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isStoreNameOrAddressChanged", "isStoreNameOrAddressChanged()Z", 0) {

    override fun get(): Any? {
        // Reads false when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_store_name_or_address_changed", false)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isStoreNameOrAddressChanged = value as Boolean
    }

}
