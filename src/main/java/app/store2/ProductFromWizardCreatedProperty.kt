/*
 * Property reference for the product-from-wizard flag in AppPreferences; reads go to the stored
 * boolean, and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ProductFromWizardCreatedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isProductFromWizardCreated", "isProductFromWizardCreated()Z", 0) {

    override fun get(): Any? {
        // Unlike most of these flags, this one reads false when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_product_from_wizard_created", false)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isProductFromWizardCreated = value as Boolean
    }

}
