/*
 * Property reference for the business-parameters-filled flag in AppPreferences; reads go straight
 * to the stored boolean, and writes go through the property setter.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class BusinessParametersFilledProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isBusinessParametersFilled", "isBusinessParametersFilled()Z", 0) {

    override fun get(): Any? {
        // Reads true when the key has never been written.
        return (receiver as AppPreferences).getBooleanPreference("is_business_parameters_filled_preferences", true)
    }

    override fun set(value: Any?) {
        (receiver as AppPreferences).isBusinessParametersFilled = value as Boolean
    }

}
