/*
 * Contract giving tax settings, a current and a previous site platform value, and a nullable date.
 */
package app.contracts

import app.account.settings2.AccountSettings
import app.settings3.TaxSettings
import java.util.Date

interface SessionInfo {
    fun getStats(): TaxSettings

    fun getCurrentValue(): AccountSettings.SitePlatform

    fun getPreviousValue(): AccountSettings.SitePlatform

    fun getDate(): Date?
}
