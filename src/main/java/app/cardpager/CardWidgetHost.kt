/*
 * Contract for a parent fragment that supplies and positions card widgets for its child fragments.
 */
package app.cardpager

import androidx.fragment.app.Fragment
import com.ecwid.android.general.base.views.CardWidget

interface CardWidgetHost {
    fun getCardWidget(fragment: Fragment): CardWidget?
    fun setCardExpanded(fragment: Fragment, isExpanded: Boolean)
    fun setCardPosition(fragment: Fragment, position: Int)
}
