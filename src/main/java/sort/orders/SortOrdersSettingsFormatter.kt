/*
 * Pairs sort settings with an active flag; data-class equality compares both.
 */
package sort.orders

import app.order4.SortOrdersSettings

data class SortOrdersSettingsFormatter(
    val settings: SortOrdersSettings,
    val isActive: Boolean
)
