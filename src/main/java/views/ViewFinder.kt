package views

import android.app.Activity
import android.view.View

/** Child-view lookups taking the root first (`ViewFinder.findView(root, id)`), as its callers write them. */
object ViewFinder {

    @JvmStatic
    fun findView(root: View, id: Int): View? = root.findViewById(id)

    @JvmStatic
    fun findView(activity: Activity, id: Int): View? = activity.findViewById(id)

    @JvmStatic
    fun find(activity: Activity, id: Int): View? = activity.findViewById(id)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = UiUtils.findChildViewById(id, root)
}
