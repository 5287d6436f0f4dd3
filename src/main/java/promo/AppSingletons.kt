/*
 * Holds one shared InstagramPromoSettings and the default EventBus, exposed to Java as static
 * fields through @JvmField.
 */
package promo

import org.greenrobot.eventbus.EventBus
import instagram.InstagramPromoSettings

internal object AppSingletons {

    @JvmField
    val instagramPromo = InstagramPromoSettings()

    @JvmField
    val eventBus = EventBus.getDefault()
}
