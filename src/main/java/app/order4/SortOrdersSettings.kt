/*
 * Pairs a sort field with a direction that defaults to ascending; the class implements
 * Serializable.
 */
package app.order4

import java.io.Serializable

data class SortOrdersSettings(val sortBy: SortBy, val sortType: SortType = SortType.ASCENDING) : Serializable
