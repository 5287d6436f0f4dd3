/*
 * Builds DateRangeViewModel instances from the dependencies given at construction, exposing the
 * concrete time source and formatter through their interface types. modelClass is never consulted:
 * every create call returns a new DateRangeViewModel cast to the requested type.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.formatting.RelativeDateFormatter as DateFormatterImpl
import app.formatting.DateRangeProvider as ServerTimeSourceImpl
import app.dateformat.DateFormatter
import app.period.DateEssential
import app.repository.ServerTimeSource
import app.store.loader.DashboardViewModel
import java.lang.Class

internal class DateRangeViewModelFactory(
    repository: ServerTimeSourceImpl,
    private val settings: DashboardViewModel, formatter: DateFormatterImpl,
    val zoneSettings: DateEssential
) :
    ViewModelProvider.Factory {
    private val repository: ServerTimeSource = repository
    val formatter: DateFormatter = formatter

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DateRangeViewModel(repository, settings, formatter, zoneSettings) as T
    }
}
