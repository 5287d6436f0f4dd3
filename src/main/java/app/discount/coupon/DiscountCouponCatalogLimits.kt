/*
 * Data class pairing a coupon id with mutable lists of categories and products; equality compares
 * all three.
 */
package app.discount.coupon

import app.product.model.Product
import com.ecwid.android.data.categories.objects.Category

data class DiscountCouponCatalogLimits(
    val couponId: Long,
    val categories: MutableList<Category>,
    val products: MutableList<Product>
)
