/*
 * Adds a small "!" badge to a bottom navigation item view, tagged "badge" so BadgeRemover can find
 * and remove it.
 */
package app.ui2

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.navigation.NavigationBarItemView as NavigationItemView
import com.ecwid.android.uikit.LabeledBottomNavigationView
import com.myeshop.android.R
import kotlin.jvm.internal.Lambda

internal class BadgeAdder(private val badgeSource: LabeledBottomNavigationView) :
    Lambda<Unit>(1), (NavigationItemView) -> Unit {
    override fun invoke(view: NavigationItemView) {
        val layoutParams: FrameLayout.LayoutParams
        val inflater = LayoutInflater.from(view.getContext())
        // Inflating with attachToRoot false still yields layout params from the layout file, which
        // are copied below.
        val badge = inflater.inflate(R.layout.view_badge_small, view, false) as TextView
        badge.setTag("badge")
        badge.setText(R.string.badge_exclamation)
        layoutParams = FrameLayout.LayoutParams(
            badge.layoutParams
        )
        // The badge is centered horizontally and shifted right by the medium_space dimension. Each
        // call adds another badge, since nothing checks for an existing one.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams.leftMargin = view.getResources().getDimension(R.dimen.medium_space).toInt()
        view.addView(badge, layoutParams)
    }
}
