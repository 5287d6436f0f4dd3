/*
 * Supplies a new ReportsFragment whenever the reports container must add one.
 */
package app.today

import com.ecwid.android.reports.view.ReportsFragment

object ReportsFragmentFactory : Function0<ReportsFragment> {
    override fun invoke(): ReportsFragment = ReportsFragment()
}
