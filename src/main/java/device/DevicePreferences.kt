/*
 * Wraps the APP_STORAGE preferences to persist a device id, read a stored address and save boolean
 * flags under caller-given keys. Every write goes through apply, which stores the value
 * asynchronously while later reads in the same process already see it.
 */
package device

import app.contracts.NameFormatter
import app.multiaccount.PrefsManager

class DevicePreferences : NameFormatter {
    val preferences = PrefsManager.getPrefs(PrefsManager.PrefsName.APP_STORAGE)

    // Returns the stored device id, generating and saving one on first use.
    override fun formatName(binding: () -> String): String {
        var id = preferences.getString(DEVICE_ID, null)
        if (id == null) {
            // binding runs only when no id is stored yet. Later calls return the saved id without
            // invoking it.
            id = binding.invoke()
            val editor = preferences.edit()
            editor.putString(DEVICE_ID, id)
            editor.apply()
        }
        return id
    }

    override fun getDefaultName(): String? {
        // Returns null when no address has ever been stored under this key.
        return preferences.getString(DEVICE_IP_ADDRESS, null)
    }

    fun saveBoolean(key: String, newValue: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, newValue)
        editor.apply()
    }

    private companion object {
        const val DEVICE_ID = "device_id"
        const val DEVICE_IP_ADDRESS = "device_ip_address"
    }
}
