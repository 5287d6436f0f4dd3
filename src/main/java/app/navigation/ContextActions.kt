package app.navigation

import android.content.Context
import app.resources.StringIds
import dialogs.DialogUtils

/** Alerts the sign-up screens show over their context. */
object ContextActions {

    /** Registration was refused for the user's country (ErrorCode.REGISTRATION_BLOCKED). */
    fun showSignUpError(context: Context) {
        DialogUtils.addDefaultOkButton(
            DialogUtils.create(context)
                .setTitle(StringIds.alert_registration_country_block_title)
                .setMessage(StringIds.alert_registration_country_block_description)
        ).show()
    }
}
