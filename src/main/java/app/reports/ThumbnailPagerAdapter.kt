/*
 * Supplies one thumbnail page per date range in items; each page is a new ReportThumbnailFragment
 * that receives only its index in its arguments, not the range itself.
 */
package app.reports

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.period.DateRange
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class ThumbnailPagerAdapter(
    fragment: ReportThumbnailPagerFragment,
    val items: List<DateRange>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val fragment = ReportThumbnailFragment()
        val bundle = Bundle()
        bundle.putInt("thumbnail_arg_position", position)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The count follows items, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = items.size
}
