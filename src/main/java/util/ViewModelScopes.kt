package util

import android.view.Window

/**
 * App code the shrinker merged under this name; written from its callers, with only the members
 * they call: ShippingWizardPresenter creates one, NavigationBarColorHelper restores a saved system
 * UI visibility through it.
 */
class ViewModelScopes {
    companion object {
        /** Replaces the window's system UI visibility flags with [visibility]. */
        @Suppress("DEPRECATION")
        fun setSystemUiVisibility(window: Window, visibility: Int) {
            window.decorView.systemUiVisibility = visibility
        }
    }
}
