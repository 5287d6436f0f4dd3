/*
 * Property reference for the sample-products-deleted flag in AppPreferences; reads go to the
 * stored boolean, and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SampleProductsDeletedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isSampleProductsDeleted", "isSampleProductsDeleted()Z", 0) {

    override fun get(): Any? {
        // Reads false when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_sample_products_deleted", false)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isSampleProductsDeleted = value as Boolean
    }

}
