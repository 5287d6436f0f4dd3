package viewutils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows this divider only while the screen's list is scrolled away from its top, and follows
 * each scroll. The list is the first RecyclerView in the screen's view tree.
 */
fun View.setupVisibilityWithRecyclerVerticalScroll() {
    val list = findFirstRecycler(rootView) ?: return
    val update = { visibility = if (list.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE }
    list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    })
    update()
}

private fun findFirstRecycler(view: View): RecyclerView? {
    if (view is RecyclerView) return view
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            findFirstRecycler(view.getChildAt(index))?.let { return it }
        }
    }
    return null
}

/**
 * The app bar casts its shadow only once the content has moved under it: flat while fully
 * expanded, raised to its own elevation otherwise.
 */
fun AppBarLayout.setActionBarElevationChangeListener() {
    val raisedElevation = elevation
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        elevation = if (verticalOffset == 0) 0f else raisedElevation
    })
}
