/*
 * Uses the wrapped comparator first and breaks its ties by ascending sortOrder; wrapping
 * FeatureCardComparator puts the chosen feature first and orders the rest by sortOrder.
 */
package app.elledex

import kotlin.comparisons.compareValues

internal class SortOrderComparator(private val comparator: Comparator<PlanFeature>) : Comparator<PlanFeature> {

    override fun compare(p1: PlanFeature, p2: PlanFeature): Int {
        val featureComparison = comparator.compare(p1, p2)
        return if (featureComparison == 0) {
            compareValues(p1.sortOrder, p2.sortOrder)
        } else featureComparison
    }

}
