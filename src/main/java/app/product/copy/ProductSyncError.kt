/*
 * Carries the original product id and the copy, but no error cause.
 */
package app.product.copy

import app.product.model.Product

data class ProductSyncError(val originalProductId: Long, val copiedProduct: Product)
