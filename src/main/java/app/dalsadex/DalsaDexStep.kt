package app.dalsadex

import app.animation.WizardHolder
import app.support.SupportManager

/**
 * Base for wizard steps. onShow is optional; skip and bindActions must be implemented.
 */
abstract class DalsaDexStep {

    val preferences = SupportManager.prefs
    val analytics = WizardHolder

    open fun onShow() {}

    abstract fun skip()
    abstract fun bindActions()
}
