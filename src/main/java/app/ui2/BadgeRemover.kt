/*
 * Removes the first view tagged "badge" from a navigation item view, and does nothing when none
 * exists.
 */
package app.ui2

import android.view.View
import com.google.android.material.navigation.NavigationBarItemView as NavigationItemView
import kotlin.jvm.internal.Lambda

internal class BadgeRemover : Lambda<Unit>(1), (NavigationItemView) -> Unit {
    override fun invoke(view: NavigationItemView) {
        val badge = view.findViewWithTag<View>("badge")
        badge?.let {
            view.removeView(it)
        }
    }
}
