package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter with one page per entry of [layoutIds]: page n inflates layoutIds[n]. Subclasses
 * fill each page in [onBindCard].
 */
open class BaseCardAdapter(vararg layoutIds: Int, val context: Context) : PagerAdapter() {

    private val layoutIds: IntArray = layoutIds

    override fun getCount(): Int = layoutIds.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(layoutIds[position], container, false)
        onBindCard(page, position)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /** Fills the page of [position] after it is inflated and before it is added to the pager. */
    open fun onBindCard(view: View, position: Int) {}
}
