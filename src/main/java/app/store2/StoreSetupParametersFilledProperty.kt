/*
 * Property reference for the store-setup-filled flag in AppPreferences; reads go to the stored
 * boolean, and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class StoreSetupParametersFilledProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isStoreSetupParametersFilled", "isStoreSetupParametersFilled()Z", 0) {

    override fun get(): Any? {
        // Reads true when the key is absent.
        return (receiver as AppPreferences).getBooleanPreference("is_store_setup_filled_preferences", true)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isStoreSetupParametersFilled = value as Boolean
    }

}
