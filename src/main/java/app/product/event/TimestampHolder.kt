/*
 * Module-internal holder for a single Long timestamp, with no behavior.
 */
package app.product.event

internal class TimestampHolder(val timestamp: Long)
