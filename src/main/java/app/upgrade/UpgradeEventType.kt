/*
 * Two fixed upgrade event kinds, Shown and Dismissed, each a singleton subtype.
 */
package app.upgrade

sealed class UpgradeEventType {
  object Shown : UpgradeEventType()
  object Dismissed : UpgradeEventType()
}
