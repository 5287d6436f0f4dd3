/*
 * Holds the listener, plus the messenger and the logger tagged App Settings / Welcome that the
 * welcome click handlers use to show dialogs and log events.
 */
package app.settings.welcome

import logging.Logger2
import app.logging3.AppLog
import app.navigation.Messenger

class WelcomePresenter(val listener: WelcomeListener) {

    val messenger = Messenger(2)
    val logger = AppLog.let { Logger2("App Settings / Welcome") }

}
