package app.product.model

/**
 * Groups a product's wholesale price tiers with its id and base price.
 */
data class WholesalePrices(
    val productId: Long,
    val productPrice: Double,
    val items: List<WholesalePrice>
)
