/*
 * Lets a child fragment reach its card widget and report position changes through a parent that
 * implements CardWidgetHost.
 */
package app.cardpager

import androidx.fragment.app.Fragment
import com.ecwid.android.general.base.views.CardWidget

class CardWidgetLocator(val fragment: Fragment) {
    val pagerCard: CardWidget?
        get() {
            val parent: Fragment? = fragment.getParentFragment()
            var pagerCard: CardWidget? = null
            // Null when there is no parent or the parent is not a CardWidgetHost.
            if (parent is CardWidgetHost) {
                pagerCard = parent.getCardWidget(fragment)
            }

            return pagerCard
        }

    fun onCardPositionChanged(newPosition: Int) {
        val parent: Fragment? = fragment.getParentFragment()
        // For any other parent the new position is dropped.
        if (parent is CardWidgetHost) {
            parent.setCardPosition(fragment, newPosition)
        }
    }
}
