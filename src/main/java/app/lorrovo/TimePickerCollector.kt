/*
 * Emits a command for the screen to open the time picker, seeded with the owner's current reminder
 * date.
 */
package app.lorrovo

import kotlinx.coroutines.CoroutineScope

class TimePickerCollector(private val owner: OrderDetailsReminderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.commands.emit(OrderDetailsReminderTimePicker(owner.state.value.reminderDate))
    }
}
