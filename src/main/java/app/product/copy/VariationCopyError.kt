/*
 * Same fields as ProductSyncError: an original id and a copied product, with no Throwable.
 */
package app.product.copy

import app.product.model.Product

data class VariationCopyError(val originalProductId: Long, val copiedProduct: Product)
