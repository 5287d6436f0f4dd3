/*
 * Keeps a per-account billing reminder state in a SharedPreferences file and exposes changes to it
 * as a Flow. The reminderState property reads and writes the enum by name, under a key suffixed
 * with the current account's store id. stateFlow registers a ReminderStateListener with the same
 * preferences for as long as it is collected, and runs that listener once at the start.
 */
package app.ixvivo

import android.content.SharedPreferences
import app.contracts.AuthState
import app.multiaccount.PrefsManager
import app.store4.StoreSession
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import prefs.PreferenceDelegate

class IxviVoStorage(
    private val repository: AuthState
) {
    private val preferences: SharedPreferences =
        PrefsManager.getPrefs(PrefsManager.PrefsName.BILLING_REMINDER)

    /**
     * Precondition: repository.account must be non-null whenever this property is read or written,
     * because the key suffix dereferences it with !!.
     */
    var reminderState by ReminderStatePreference(
        preferences,
        keySuffixProvider = {
            repository.account!!.getStoreId()
        },
        defaultValue = ReminderState.HIDDEN_NEVER_BEEN_VISIBLE,
        parser = ReminderState::valueOf
    )

    val stateFlow: Flow<ReminderState> = callbackFlow {
        val changeListener = ReminderStateListener(this@IxviVoStorage, this)
        preferences.registerOnSharedPreferenceChangeListener(changeListener)
        // The listener is invoked by hand with a null key, so it runs once at collection start
        // instead of waiting for the first preference change.
        changeListener.onSharedPreferenceChanged(preferences, null)
        // awaitClose suspends until the collector cancels, then unregisters the listener.
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(changeListener)
        }
    }

    enum class ReminderState {
        HIDDEN_NEVER_BEEN_VISIBLE,
        VISIBLE,
        HIDDEN_BEEN_VISIBLE
    }

    private class ReminderStatePreference<E : Enum<E>>(
        preferences: SharedPreferences,
        private val keySuffixProvider: () -> Long,
        private val parser: (String) -> E?,
        private val defaultValue: E
    ) : PreferenceDelegate<E>(preferences, key = "reminder_state") {

        override fun readValue(preferences: SharedPreferences, key: String): E {
            // For store id 42 this reads "reminder_state_42", so each account keeps its own entry,
            // and a missing entry yields defaultValue.
            val raw = preferences.getString(keyFor(key), null)
            return raw?.let(parser) ?: defaultValue
        }

        override fun writeValue(editor: SharedPreferences.Editor, key: String, value: E) {
            editor.putString(keyFor(key), value.name)
        }

        // The stored key is suffixed with the provider's current value.
        private fun keyFor(base: String): String = "${base}_${keySuffixProvider()}"
    }

}
