/*
 * Holds one product file's id, name, optional description, size and admin URL.
 */
package app.product.model

data class ProductFile(
    val id: Long,
    val name: String,
    val description: String?,
    val size: Long,
    val adminUrl: String
) {
    /**
     * The no-argument form sets id and size to zero, name and adminUrl to empty strings, and
     * description to null.
     */
    constructor() : this(
        id = 0,
        name = "",
        description = null,
        size = 0,
        adminUrl = ""
    )

}
