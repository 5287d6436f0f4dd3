/*
 * Supplies one ReportsDetailFragment page per date range, and items.size sets the page count. Each
 * page receives only its index under "detail_arg_position", not the DateRange itself.
 */
package reports.detail.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.period.DateRange
import com.ecwid.android.reports.view.detail.ReportsDetailFragment
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class ReportsPagerAdapter(
    fragment: ReportsDetailPagerFragment,
    val items: List<DateRange>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds a new page fragment for each call; the position in the argument bundle is the only
     * data it carries.
     */
    override fun createFragment(position: Int): Fragment {
        return ReportsDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("detail_arg_position", position)
            }
        }
    }
}
