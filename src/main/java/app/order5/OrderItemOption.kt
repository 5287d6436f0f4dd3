/*
 * Describes one chosen product option on an order line, and groups its type strings into sets that
 * other code can check against.
 */
package app.order5

data class OrderItemOption(
    val name: String?,
    val value: String?,
    val type: String?,
    val files: OrderItemOptionFiles?,
    val values: List<String>?,
    val selections: List<OrderItemOptionSelectionInfo>?,
    val compressedFields: String?
) {
    companion object {
        /**
         * Option types that hold a single value.
         */
        val singleValueTypes = setOf("CHOICE", "SIZE")

        /**
         * Contains every entry of singleValueTypes plus CHOICES, so a single-value type also
         * counts as a selection type.
         */
        val selectionTypes = setOf("CHOICES", "CHOICE", "SIZE")
    }

    /**
     * Sets compressedFields to null. values defaults to an empty list, while selections and files
     * default to null.
     */
    constructor(
        name: String?,
        value: String? = null,
        type: String?,
        files: OrderItemOptionFiles? = null,
        values: List<String>? = listOf(),
        selections: List<OrderItemOptionSelectionInfo>? = null

    ) : this(

        name = name, value = value, type = type, files = files, values = values, selections = selections, compressedFields = null

    )
}
