/*
 * Immutable product type with an id, a name, an optional taxonomy and a list of attributes.
 */
package app.product

data class ProductType(
        val productTypeId: Long,
        val name: String,
        val googleTaxonomy: String?,
        val attributes: List<ProductTypeAttribute>) {

        companion object
}
