package app.product.model

/**
 * The products part of the store summary: how many products are low in stock.
 */
data class ProductsSummary(val lowStockCount: Long)
