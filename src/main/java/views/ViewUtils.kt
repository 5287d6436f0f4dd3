package views

import android.view.MenuItem
import android.view.View

/**
 * Visibility and child-lookup helpers for views, written from their callers: the static
 * calls `ViewUtils.setVisible(view, flag)`, `ViewUtils.hide(view)`, `ViewUtils.setVisibility(v, view)`
 * and `ViewUtils.findChildViewById(id, root)`. A null view is left alone.
 */
object ViewUtils {

    /** Shows [view] when [visible], else removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(item: MenuItem?, visible: Boolean) {
        item?.isVisible = visible
    }

    /** Sets [visibility] (View.VISIBLE, INVISIBLE or GONE) on [view]. */
    @JvmStatic
    fun setVisibility(visibility: Int, view: View?) {
        view?.visibility = visibility
    }

    @JvmStatic
    fun show(visibility: Int, view: View?) = setVisibility(visibility, view)

    @JvmStatic
    fun showView(visibility: Int, view: View?) = setVisibility(visibility, view)

    @JvmStatic
    fun hide(view: View?) = setVisibility(View.GONE, view)

    @JvmStatic
    fun hideView(view: View?) = setVisibility(View.GONE, view)

    /** The view with [id] inside [root], or null when there is none. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    fun findView(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    fun findViewOrNull(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)
}
