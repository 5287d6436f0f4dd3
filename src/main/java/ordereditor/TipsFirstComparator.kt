package ordereditor

import app.order4.CustomSurcharge
import java.util.Comparator

/**
 * Tips surcharges, whose id matches "tips" in any case, sort before all others.
 */
internal class TipsFirstComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // A non-CustomSurcharge element throws ClassCastException.
        val customSurcharge = o1 as CustomSurcharge
        val isOneTips = SURCHARGE_TIP.equals(customSurcharge.id, ignoreCase = true)
        val customSurcharge2 = o2 as CustomSurcharge
        val isTwoTips = SURCHARGE_TIP.equals(customSurcharge2.id, ignoreCase = true)
        // false orders before true, so tips come first.
        return compareValues(!isOneTips, !isTwoTips)
    }

    companion object {
        private const val SURCHARGE_TIP = "tips"
    }
}
