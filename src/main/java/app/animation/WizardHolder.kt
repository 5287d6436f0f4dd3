package app.animation

import app.logging3.AppLog
import logging.Logger2

/**
 * Holds one title logger, created once when the object is first accessed.
 */
object WizardHolder {
    val wizardTitle: Logger2

    init {
        // makes sure AppLog is initialized before the title is created
        AppLog
        wizardTitle = Logger2("Wizard / Add Product")
    }
}
