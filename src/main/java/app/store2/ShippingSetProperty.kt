/*
 * Property reference for the shipping-set flag in AppPreferences; reads go to the stored boolean,
 * and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ShippingSetProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isShippingSet", "isShippingSet()Z", 0) {

    override fun get(): Any? {
        // Reads true when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_shipping_set_preferences", true)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isShippingSet = value as Boolean
    }

}
