/*
 * Contract through which a presenter asks the store screen to show a detail.
 */
package app.mainscreen.sections

import com.ecwid.android.ui.settings.StoreFragment

interface StoreView {
    fun showDetails(whichOneToShow: StoreFragment.NavigateAction)
}
