/*
 * Supplier that creates a new DevicePreferences on each call, with nothing shared between the
 * results.
 */
package app.account2

import device.DevicePreferences

/**
 * Предоставляет экземпляр класса [DevicePreferences].
 */
object FeatureRegistryDefinition : () -> DevicePreferences {

    override fun invoke(): DevicePreferences {
        return DevicePreferences()
    }
}
