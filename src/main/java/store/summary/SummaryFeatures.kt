/*
 * Holds a single SummaryFeature whose dispatcher is set up on first access.
 */
package store.summary

object SummaryFeatures {
    val feature = SummaryFeature().apply { initDispatcher() }
}
