/*
 * Event carrying whether the app update notice should be shown.
 */
package app.ui.datepicker

data class AppVersionEvent(val showAppVersionInfo: Boolean)
