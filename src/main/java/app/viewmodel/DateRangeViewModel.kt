/*
 * Holds a start/end date range that is being edited and turns it into display labels shifted into
 * a configured time zone. clampStart and setEnd each replace one bound of currentRange. Then
 * updateLabels repairs an inverted range and posts both labels. clampStart calls the server on the
 * IO dispatcher and returns to the main dispatcher before it updates the labels. A failed server
 * call is posted to errorData, and while currentRange is null no bound or label changes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatter
import app.period.DateEssential
import app.period.DateRange
import app.repository.ServerTimeSource
import app.result2.Result2
import app.store.loader.DashboardViewModel
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DateRangeViewModel(
    val repository: ServerTimeSource,
    val settings: DashboardViewModel,
    val formatter: DateFormatter,
    val zoneSettings: DateEssential
) : ViewModel() {
    val startRangeData = MutableLiveData<DateRange?>()
    val endRangeData = MutableLiveData<DateRange?>()
    val startLabel = MutableLiveData<String?>()
    val endLabel = MutableLiveData<String?>()
    val errorData = MutableLiveData<Result2.Error>()
    var currentRange: DateRange? = null
    var pendingRange: DateRange? = null

    // Shifts the date by the raw offset difference between the configured zone and the device zone
    fun adjustToZone(dateTime: Date): Date {
        // Raw offsets leave out daylight saving. For example, a configured zone of UTC+2
        // (7,200,000 ms) on a UTC device adds two hours, and the reverse case takes two hours
        // away.
        val offset = zoneSettings.timeZone.rawOffset - TimeZone.getDefault().rawOffset
        return Date(((dateTime.time + offset)))
    }

    /**
     * startFromNotEnd says which bound was just set and must win. True moves the start back to the
     * end, and false moves the end up to the start, which leaves a zero-length range.
     */
    fun updateLabels(startFromNotEnd: Boolean) {
        currentRange?.run {
            if (startDate.after(endDate)) {
                currentRange = if (startFromNotEnd) {
                    copy(startDate = endDate)
                } else {
                    copy(endDate = startDate)

                }
            }
        }


        currentRange?.run {
            startLabel.postValue(formatter.formatDate(adjustToZone(startDate)))
            endLabel.postValue(formatter.formatDate(adjustToZone(endDate)))
        }
    }

    fun clampStart(dateTime: Date) {
        viewModelScope.launch(Dispatchers.IO) {

            when (val res = repository.fetchServerTime()) {
                is Result2.Success -> {
                    // The new start is never earlier than the server time. If currentRange is null
                    // it stays null, and updateLabels then posts nothing.
                    currentRange = currentRange?.copy(startDate = res.value!!.coerceAtLeast(dateTime))
                    withContext(Dispatchers.Main) {
                        updateLabels(startFromNotEnd = false)
                    }

                }

                is Result2.Error -> {
                    errorData.postValue(res)
                }


            }

        }
    }

    fun setEnd(dateTime: Date) {
        currentRange?.run {
            val lastSync = repository.lastSyncDate()
            // The end is capped at the last sync date, so any later pick becomes lastSync.
            currentRange = copy(endDate = lastSync.coerceAtMost(dateTime))
            updateLabels(startFromNotEnd = true)
        }
    }
}
