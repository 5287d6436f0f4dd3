/*
 * Callbacks the free-account presenter and its helper callables use to show trial labels, prompts,
 * days left, end dates, the no-account state, and to track trial status.
 */
package app.freeaccount

import com.ecwid.android.utm.UtmSource as CacheOwner
import java.util.Date

interface FreeAccountView {

    fun showTrialLabel(trialDateEnd: String?)
    fun showRenewPrompt()
    fun showTrialEndedPrompt()
    fun showTrialDaysLeft(daysLeft: Int)
    fun showNoAccount(noAccount: Boolean)
    fun trackTrialStatus(status: CacheOwner, screenLabel: String)
    fun showTrialEndDate(trialDateEnd: Date)
    fun updateTrialEndDate(trialDateEnd: Date)

}
