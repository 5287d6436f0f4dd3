/*
 * Event carrying the source product id and the product its copy produced.
 */
package app.product.copy

import app.product.model.Product

data class ProductCopied(val originalProductId: Long, val copiedProduct: Product)
