/*
 * Pairs a metric-affecting span with the start and end offsets it covers.
 */
package app.text

import android.text.style.MetricAffectingSpan

internal data class SpanRange(
    val span: MetricAffectingSpan,
    val start: Int,
    val end: Int,
)
