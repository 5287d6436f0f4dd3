/*
 * Event data for a finished upgrade: whether to close the screen, plus an optional source UTM
 * system name.
 */
package app.upgrade

data class UpgradeCompleteEvent(
  val closeScreen: Boolean = false,
  val sourceUtmSystemName: String? = null
)
