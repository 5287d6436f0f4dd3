/*
 * Supplies ReportDatesViewModel instances that wrap the given adapter as their DateFactory,
 * whatever model class is asked for.
 */
package app.time

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dateformat.DateFactory

class ReportDatesViewModelFactory(
    dateProvider: DateProviderAdapter
) : ViewModelProvider.Factory {

    private val dateProvider: DateFactory = dateProvider

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is not checked, so this cast only holds when callers ask for
        // ReportDatesViewModel.
        return ReportDatesViewModel(dateProvider) as T
    }
}
