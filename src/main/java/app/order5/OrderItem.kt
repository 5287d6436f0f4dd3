/*
 * Models one order line with product, pricing, shipping, tax, file and option data, almost all of
 * it nullable. The primary constructor takes every field. The shorter secondary constructor fills
 * the rest with nulls and empty wrappers.
 */
package app.order5

import app.order4.ProductDimensions

data class OrderItem(
    val id: Long?,
    val productId: Long?,
    val categoryId: Long?,
    val price: Double?,
    val productPrice: Double?,
    val weight: Double?,
    val sku: String?,
    val quantity: Long?,
    val shortDescription: String?,
    val tax: Double?,
    val shipping: Double?,
    val quantityInStock: Double?,
    val name: String?,
    val tangible: Boolean?,
    val trackQuantity: Boolean?,
    val fixedShippingRateOnly: Boolean?,
    val imageUrl: String?,
    val smallThumbnailUrl: String?,
    val fixedShippingRate: Double?,
    val digital: Boolean?,
    val productAvailable: Boolean?,
    val couponApplied: Boolean?,
    val subscriptionId: Long?,
    val files: OrderItemFiles,
    val selectedOptions: OrderItemOptions,
    val taxes: OrderItemTaxes,
    val productDimensions: ProductDimensions?,
    val isShippingRequired: Boolean?,
    val discountsAllowed: Boolean?,
    val isGiftCard: Boolean?,
    val taxable: Boolean?,
    val isPreOrder: Boolean?,
) {

    /**
     * True when productId is null or 0 (null → true, 0 → true, 15 → false). It is set once from
     * the constructor argument, so copy() recomputes it. As a body property it is left out of
     * equals, hashCode and toString.
     */
    val noProduct: Boolean = productId == null || (productId != null && productId == 0L)
    /**
     * Every parameter has a default, so OrderItem() with no arguments resolves here. It sets
     * categoryId, tax, shipping, stock, tangible, digital, coupon, subscription and preorder
     * fields to null. It sets files, taxes and, by default, selectedOptions to empty-list wrappers
     * rather than null.
     */
    constructor(
        id: Long? = null,
        productId: Long? = null,
        price: Double? = null,
        productPrice: Double? = null,
        weight: Double? = null,
        sku: String? = null,
        quantity: Long? = null,
        name: String? = null,
        fixedShippingRateOnly: Boolean? = null,
        imageUrl: String? = null,
        fixedShippingRate: Double? = null,
        selectedOptions: OrderItemOptions = OrderItemOptions(emptyList()),
        productDimensions: ProductDimensions? = null,
        isShippingRequired: Boolean? = null,
        discountsAllowed: Boolean? = null,
        isGiftCard: Boolean? = null,
        taxable: Boolean? = null,

    ): this(id = id, productId = productId, categoryId = null, price = price, productPrice = productPrice, weight = weight, sku = sku, quantity = quantity, shortDescription = null, tax = null, shipping = null, quantityInStock = null, name = name, tangible = null, trackQuantity = null, fixedShippingRateOnly = fixedShippingRateOnly, imageUrl = imageUrl, smallThumbnailUrl = null, fixedShippingRate = fixedShippingRate, digital = null, productAvailable = null, couponApplied = null, subscriptionId = null, files = OrderItemFiles(
        emptyList()), selectedOptions = selectedOptions, taxes = OrderItemTaxes(emptyList()), productDimensions = productDimensions, isShippingRequired = isShippingRequired, discountsAllowed = discountsAllowed, isGiftCard = isGiftCard, taxable = taxable, isPreOrder = null,
    )

    /**
     * Declared empty, but it still gives OrderItem a Companion object that extension functions can
     * be attached to.
     */
    companion object
}
