package analytics

import app.navigation4.NavigationHelper

/**
 * A class the shrinker merged under this name, written from its callers. Its instances carry
 * nothing the callers use; its static calls close the current screen: a product screen whose
 * product is gone or was deleted, and screens that then open another one in their place (back
 * from the gallery sharing screen, a product type picked).
 */
class PricingAnalytics {
    companion object {
        @JvmStatic
        fun track() = NavigationHelper.navigateBack()

        @JvmStatic
        fun trackBackClick() = NavigationHelper.navigateBack()

        @JvmStatic
        fun trackTypeSelected() = NavigationHelper.navigateBack()
    }
}
