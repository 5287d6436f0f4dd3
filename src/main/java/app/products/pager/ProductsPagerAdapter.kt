/*
 * Pager adapter whose pages are added through addPage before the pager reads them. Two parallel
 * lists keep each title and fragment at the same index, and the page count comes from the titles.
 */
package app.products.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.account2.ResourceStrings
import com.ecwid.android.products.list.view.ProductsListFragment

class ProductsPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, 0) {

    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    fun addPage(fragment: ProductsListFragment, titleResId: Int) {
        // The title is resolved once, when the page is added.
        val title = ResourceStrings.getStringRes(titleResId)
        titles.add(title)
        fragments.add(fragment)
    }

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)

        // The manager may hand back a fragment it already holds for this position instead of the
        // one added, so the slot is overwritten to keep getItem pointing at the live instance.
        fragments[position] = item as Fragment
        return item
    }
}
