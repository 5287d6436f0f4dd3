package emails

import app.language.convert.AppUtils

/** Whether this address is a store notifications address (see AppUtils.isNotificationsEmail). */
fun String.isNotificationsEmail(): Boolean = AppUtils.isNotificationsEmail(this)
