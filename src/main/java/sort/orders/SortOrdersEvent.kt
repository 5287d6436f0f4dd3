/*
 * An event that carries a chosen SortOrdersSettings; equality compares those settings.
 */
package sort.orders

import app.order4.SortOrdersSettings

data class SortOrdersEvent(val sortOrdersSettings: SortOrdersSettings)
