/*
 * Implements SyncRetryer over the store-setup preferences. retrySync resumes at once with the
 * session store's registration date, or with a NULL-type error when that date is missing.
 * scheduleRetry saves the range's string form and the position, notifying the reader after each
 * write.
 */
package app.settings.timerange

import app.account2.ReportsFeature
import app.period.DateRange
import app.repository.SyncRetryer
import app.result2.Result2
import app.result2.Result2.Error.ErrorType
import app.store2.StoreSetupSyncPreferences
import app.store2.TimeRangePositionProperty
import app.store2.TimeRangeProperty
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TimeRangeStore : SyncRetryer {

    private val reader: StoreSetupSyncPreferences = StoreSetupSyncPreferences()

    override suspend fun retrySync(): Result2<Date> {
        return suspendCancellableCoroutine { cont: CancellableContinuation<Result2<Date>> ->
            val date: Date? = ReportsFeature.requireSession().getStore().registrationDate
            val model =
                if (date == null) Result2.Error(ErrorType.NULL) else Result2.Success(
                    date
                )
            cont.resume(model)
        }
    }

    override fun scheduleRetry(position: Int, range: DateRange) {
        with(reader.prefs) {
            // commit writes synchronously, and the range is stored and announced before the
            // position.
            edit().putString("time_range_preferences", range.toString()).commit()
            reader.onPropertyChanged(TimeRangeProperty(reader))
            edit().putInt("time_range_position_preferences", position).commit()
            reader.onPropertyChanged(TimeRangePositionProperty(reader))
        }
    }
}
