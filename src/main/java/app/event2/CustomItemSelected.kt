/*
 * Event payload carrying a chosen custom item and an optional request tag.
 */
package app.event2

import app.orders2.CustomItem

data class CustomItemSelected(
    val customItem: CustomItem,
    val requestTag: String?
)
