/*
 * Pairs analytics with two atomic flags so each badge's display event is logged once per tracker.
 */
package app.badges

import app.analytics4.Analytics

class BadgeTracker(val analytics: Analytics) {
  val billingBadgeShown = java.util.concurrent.atomic.AtomicBoolean(false)
  val newVersionBadgeShown = java.util.concurrent.atomic.AtomicBoolean(false)
}
