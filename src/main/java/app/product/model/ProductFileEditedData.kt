/*
 * Pairs a file id with its edited description, which may be null.
 */
package app.product.model

data class ProductFileEditedData(val fileId: Long, val description: String?)
