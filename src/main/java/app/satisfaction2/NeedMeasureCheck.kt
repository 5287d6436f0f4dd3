/*
 * Decides whether to run a satisfaction survey for the stored profile's email. As a () -> Boolean
 * object, it is invoked as NeedMeasureCheck(), and fetchUser runs synchronously on the caller's
 * thread.
 */
package app.satisfaction2

import app.account.settings2.AccountSettings
import app.helpers.CustomerMapper
import app.helpers.toAccountSettings
import app.user.UserState
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel

object NeedMeasureCheck : () -> Boolean {

    override fun invoke(): Boolean {
        // With no stored profile, the EMPTY settings are used, and their email is still passed to
        // fetchUser.
        val accountSettings : AccountSettings =
            SatisfactionMeasureModel.profileProvider.loadProfile()?.let { CustomerMapper.toAccountSettings(it) }
                ?: AccountSettings.EMPTY
        // The when has no else branch, so a new UserState subtype has to be added here too. New
        // users always qualify; existing users qualify only with mobileNps on and surveys not
        // disabled by the end user.
        return when(val userState = SatisfactionMeasureModel.quatevanApi.fetchUser(accountSettings.email)) {
            is UserState.NewUser -> true
            is UserState.ExistedUser ->
                userState.run { !surveysDisabledByEndUser && mobileNps }
        }
    }

}
