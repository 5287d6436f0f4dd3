/*
 * Does the same fetch as the end variant but fills startRangeData. A successful server time
 * becomes a custom range from that time to the last sync date, both passed through adjustToZone. A
 * failed fetch goes to the view model's errorData.
 */
package app.viewmodel

import app.period.DateRange
import app.period.DateRangeType
import app.result2.Result2

class FetchStartCoroutine(private val viewModel: DateRangeViewModel) {
    suspend operator fun invoke() {
        when (val res = viewModel.repository.fetchServerTime()) {
            is Result2.Success -> {
                val lastSync = viewModel.repository.lastSyncDate()
                viewModel.startRangeData.postValue(
                    DateRange(
                        type = DateRangeType.CUSTOM,
                        startDate = viewModel.adjustToZone(res.value!!),
                        endDate = viewModel.adjustToZone(lastSync)
                    )
                )
            }

            is Result2.Error -> {
                viewModel.errorData.postValue(res)
            }
        }
    }
}
