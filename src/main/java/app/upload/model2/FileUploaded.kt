/*
 * Data class holding one Product, so equality and copy compare that product.
 */
package app.upload.model2

import app.product.model.Product

data class FileUploaded(val product: Product)
