/*
 * Pairs a remote storage client with local device preferences for the flag actions.
 */
package appstorage

import device.DevicePreferences

class AppFlags {
    val appStorage = AppStorageClient()
    val prefs = DevicePreferences()
}
