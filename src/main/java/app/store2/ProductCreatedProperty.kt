/*
 * Property reference for the product-created flag in AppPreferences; reads go to the stored
 * boolean, and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ProductCreatedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isProductCreated", "isProductCreated()Z", 0) {

    override fun get(): Any? {
        // Reads true when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_product_created_preferences", true)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isProductCreated = value as Boolean
    }

}
