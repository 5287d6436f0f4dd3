/*
 * Navigation destination that creates the date filter fragment and sets its date type, start time
 * and end time before returning it. The times are passed as given, with no check that the start
 * comes before the end, and onPrepared does nothing.
 */
package app.filterorders.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersDateFragment

import app.async2.FragmentKeys
import app.orders.filter.FilterOrderDateType
import ui.navigation.FragmentDestination

/**
 * Opens the date filter screen for the given date type and range.
 */
class FilterOrdersDateDestination (

    private val range: FilterOrderDateType,
    private val startDate: Long,
    private val endDate: Long
) :

    FragmentDestination {

    override fun getScreenName() = FragmentKeys.FactoryNames.nameOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        val ret = FilterOrdersDateFragment()
        ret.filterDateType = range
        ret.fromTime = startDate
        ret.toTime = endDate
        return ret
    }

    override fun onPrepared() {}
}
