/*
 * Orders custom surcharges so that any with the id "tips", in any case, come before all others.
 */
package ordereditor

import app.order4.CustomSurcharge
import java.util.Comparator

internal class TipsFirstComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val first = o1 as CustomSurcharge
        val isFirstTips = SURCHARGE_TIP.equals(first.id, ignoreCase = true)
        val second = o2 as CustomSurcharge
        val isSecondTips = SURCHARGE_TIP.equals(second.id, ignoreCase = true)
        // false sorts before true, so negating puts tips first; for (tips, fee) this gives -1, and
        // two tips or two non-tips give 0.
        return compareValues(!isFirstTips, !isSecondTips)
    }

    companion object {
        private const val SURCHARGE_TIP = "tips"
    }
}
