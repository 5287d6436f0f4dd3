/*
 * Mutable, all-nullable record of a description's original and edited text plus identifiers.
 */
package app.description

data class DescriptionEditDetails(
	var value: String? = null,
	var editedValue: String? = null,
	var categoryId: Long? = null,
	var productId: Long? = null,
	var languageCode: String? = null)
