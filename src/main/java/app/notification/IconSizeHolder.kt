package app.notification

import app.account2.ResourceStrings
import app.resources2.DimenResources

/**
 * Holds icon size to avoid repeated resource lookups
 */
object IconSizeHolder {
    /**
     * Looked up on first access, then reused for every later read.
     */
    val iconSize: Int by lazy {
        ResourceStrings.getInt(DimenResources.order_product_icon_size)
    }
}
