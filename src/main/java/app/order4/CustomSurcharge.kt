package app.order4

/**
 * Represents a custom surcharge applied to an order.
 *
 * @property id The surcharge ID.
 * @property value The surcharge value.
 * @property type The surcharge type.
 * @property total The calculated surcharge total.
 * @property description The surcharge description.
 * @property descriptionTranslated The surcharge description (translated).
 * @property taxable Whether the surcharge is taxable.
 */
data class CustomSurcharge(
    val id: String?,
    val value: Double?,
    val type: String?,
    val total: Double?,
    val description: String?,
    val descriptionTranslated: String?,
    val taxable: Boolean?
) {
    /**
     * Returns `true` if all properties except [taxable] are non-null.
     */
    val isComplete: Boolean get() = id != null && value != null && type != null && total != null && description != null && descriptionTranslated != null
}
