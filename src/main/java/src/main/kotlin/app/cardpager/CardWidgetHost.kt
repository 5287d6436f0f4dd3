package app.cardpager

import androidx.fragment.app.Fragment
import com.ecwid.android.general.base.views.CardWidget

/**
 * Implemented by a parent fragment; each call passes the child fragment making the request.
 */
interface CardWidgetHost {
    fun getPagerCard(fragment: Fragment): CardWidget?
    fun onPagerCardExpandChange(fragment: Fragment, expanded: Boolean)
    fun onCardPositionChanged(fragment: Fragment, position: Int)
}
