/*
 * Holds a DateFactory for building dates, plus a LiveData that carries the currently selected
 * date.
 */
package app.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dateformat.DateFactory
import java.util.Date

class ReportDatesViewModel(
    val dateProvider: DateFactory
) : ViewModel() {

    val dateLiveData = MutableLiveData<Date>()

}
