/*
 * Orders the given feature before all others, which tie; a null feature makes every pair tie.
 */
package app.elledex

import kotlin.comparisons.compareValues

class FeatureCardComparator(private val feature: PlanFeature?) : Comparator<PlanFeature> {

    override fun compare(p1: PlanFeature, p2: PlanFeature): Int {
        // Booleans order false before true, so with feature=SEO, compare(SEO, INSTAGRAM) gives
        // compareValues(false, true) < 0, and SEO sorts first.
        return compareValues(p2 == feature, p1 == feature)
    }

}
