/*
 * Fetches the server time. On success it posts to endRangeData a custom range that runs from the
 * zone-adjusted server time to the zone-adjusted last sync date. On failure it posts the error to
 * errorData. It runs on whatever dispatcher the caller uses.
 */
package app.viewmodel

import app.period.DateRange
import app.period.DateRangeType
import app.result2.Result2

class FetchEndCoroutine(private val viewModel: DateRangeViewModel) {
    suspend operator fun invoke() {

        when (val res = viewModel.repository.fetchServerTime()) {
            is Result2.Success -> {
                val lastSync = viewModel.repository.lastSyncDate()
                viewModel.endRangeData.postValue(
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
