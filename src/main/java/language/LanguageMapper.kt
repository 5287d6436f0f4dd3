package language

import app.navigation4.NavigationHelper

/**
 * App code the shrinker merged under this name, written from its callers: the USPS screen
 * (ManageUspsPresenter.helper) goes back through it.
 */
class LanguageMapper {
    /** Leaves the current screen. */
    fun goBack() {
        NavigationHelper.navigateBack()
    }
}
