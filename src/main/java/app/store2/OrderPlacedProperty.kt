/*
 * Property reference for the order-placed flag in AppPreferences; reads go to the stored boolean,
 * and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OrderPlacedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isOrderPlaced", "isOrderPlaced()Z", 0) {

    override fun get(): Any? {
        // Reads true when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_order_placed_preferences", true)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isOrderPlaced = value as Boolean
    }

}
