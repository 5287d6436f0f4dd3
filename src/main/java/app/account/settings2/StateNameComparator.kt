/*
 * Used with sort calls, it puts states in ascending name order; equal names compare as zero.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.model.State

/**
 * Compare [State] by their [State.name]
 */
class StateNameComparator<T> : Comparator<State> {
    override fun compare(first: State, second: State) = compareValues(first.name, second.name)
}
