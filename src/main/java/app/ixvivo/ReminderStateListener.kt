package app.ixvivo

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the stored reminder state to [scope] whenever the billing reminder preferences change.
 * Written from its caller (IxviVoStorage.stateFlow).
 */
class ReminderStateListener(
    private val storage: IxviVoStorage,
    private val scope: ProducerScope<IxviVoStorage.ReminderState>,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        scope.trySend(storage.reminderState)
    }
}
