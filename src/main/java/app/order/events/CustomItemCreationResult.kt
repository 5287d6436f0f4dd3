/*
 * Immutable result pairing a created custom item with a nullable request tag.
 */
package app.order.events

import app.orders2.CustomItem

data class CustomItemCreationResult(
    val customItem: CustomItem,
    val requestTag: String?
)
