/*
 * Holds the analytics entry point the promo presenter reports through.
 */
package app.promo2

import app.analytics4.Analytics

internal object PromoShopServices {

    val analytics = Analytics
}
