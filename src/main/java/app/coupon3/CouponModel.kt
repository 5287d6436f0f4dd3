package app.coupon3

import com.myeshop.android.R
import java.math.BigDecimal
import java.util.Date

/**
 * A discount coupon of the store, as the app keeps it: built from the API response or from its
 * realm record through [Builder], stored through DiscountCouponRealmEntity. Enum values are stored
 * by their dbName and sent by their jsonName.
 */
class CouponModel(builder: Builder) {

    @JvmField val id: Long = builder.id
    @JvmField val name: String? = builder.name
    @JvmField val code: String = builder.code
    @JvmField val discountType: CouponDiscountType = builder.discountType
    @JvmField val status: CouponStatus = builder.status
    @JvmField val discount: BigDecimal = builder.discount
    @JvmField val launchDate: Date? = builder.launchDate
    @JvmField val expirationDate: Date? = builder.expirationDate
    @JvmField val creationDate: Date? = builder.creationDate
    @JvmField val updateDate: Date? = builder.updateDate
    @JvmField val minSubtotal: BigDecimal = builder.minSubtotal
    @JvmField val usesLimit: CouponUsesLimit = builder.usesLimit
    @JvmField val customerType: CouponCustomersType = builder.customerType
    @JvmField val orderCount: Long = builder.orderCount
    @JvmField val limits: CouponLimits = CouponLimits(builder.productLimits, builder.categoryLimits)

    /** The id the coupon is stored and looked up under. */
    val couponId: Long get() = id

    /** The code the customer enters; unique in the store. */
    val uniqueCouponCode: String get() = code

    /** Identity of a coupon: its id. */
    data class Key(val id: Long) {
        companion object {
            @JvmStatic
            fun of(id: Long): Key = Key(id)
        }
    }

    /** Ids of the products and categories the coupon is limited to; empty lists mean no limit. */
    class CouponLimits(@JvmField val products: List<Long>, @JvmField val categories: List<Long>)

    /** The products or categories whose coupons a search asks for. */
    class CouponFilter(
        @JvmField val productIds: List<Long> = emptyList(),
        @JvmField val categoryIds: List<Long> = emptyList()
    )

    class Builder() {
        @JvmField var id: Long = 0
        @JvmField var name: String? = null
        @JvmField var code: String = ""
        @JvmField var discountType: CouponDiscountType = CouponDiscountType.ABS
        @JvmField var status: CouponStatus = CouponStatus.UNDEFINED
        @JvmField var discount: BigDecimal = BigDecimal.ZERO
        @JvmField var launchDate: Date? = null
        @JvmField var expirationDate: Date? = null
        @JvmField var creationDate: Date? = null
        @JvmField var updateDate: Date? = null
        @JvmField var minSubtotal: BigDecimal = BigDecimal.ZERO
        @JvmField var usesLimit: CouponUsesLimit = CouponUsesLimit.DEFAULT
        @JvmField var customerType: CouponCustomersType = CouponCustomersType.DEFAULT
        @JvmField var orderCount: Long = 0
        @JvmField var productLimits: List<Long> = emptyList()
        @JvmField var categoryLimits: List<Long> = emptyList()

        constructor(key: Key) : this() {
            id = key.id
        }

        /** A builder holding every value of [coupon], to change some and build a new one. */
        constructor(coupon: CouponModel) : this() {
            id = coupon.id
            name = coupon.name
            code = coupon.code
            discountType = coupon.discountType
            status = coupon.status
            discount = coupon.discount
            launchDate = coupon.launchDate
            expirationDate = coupon.expirationDate
            creationDate = coupon.creationDate
            updateDate = coupon.updateDate
            minSubtotal = coupon.minSubtotal
            usesLimit = coupon.usesLimit
            customerType = coupon.customerType
            orderCount = coupon.orderCount
            productLimits = coupon.limits.products
            categoryLimits = coupon.limits.categories
        }

        fun setProductLimits(ids: List<Long>) {
            productLimits = ids
        }

        fun setCategoryLimits(ids: List<Long>) {
            categoryLimits = ids
        }
    }

    enum class CouponStatus(@JvmField val dbName: String, @JvmField val jsonName: String) {
        ACTIVE("active", "ACTIVE"),
        PAUSED("paused", "PAUSED"),
        EXPIRED("expired", "EXPIRED"),
        USEDUP("usedup", "USEDUP"),
        UNDEFINED("undefined", "UNDEFINED");

        companion object {
            /** Stored names, for EnumLookup.find. */
            @JvmField
            val DATABASE_NAMES: Map<CouponStatus, String> = entries.associateWith { it.dbName }
        }
    }

    enum class CouponDiscountType(@JvmField val dbName: String, @JvmField val jsonName: String) {
        ABS("abs", "ABS"),
        PERCENT("percent", "PERCENT"),
        SHIPPING("shipping", "SHIPPING"),
        ABS_AND_SHIPPING("abs_and_shipping", "ABS_AND_SHIPPING"),
        PERCENT_AND_SHIPPING("percent_and_shipping", "PERCENT_AND_SHIPPING");

        /** True for a money or percent discount that also gives free shipping. */
        fun isDiscountWithFreeShipping(): Boolean = this == ABS_AND_SHIPPING || this == PERCENT_AND_SHIPPING

        /** True for a money or percent discount without free shipping. */
        fun isDiscount(): Boolean = this == ABS || this == PERCENT

        /** True for free shipping alone. */
        fun isFreeShipping(): Boolean = this == SHIPPING

        /** True for a money amount, with or without free shipping. */
        val isAbsolute: Boolean get() = this == ABS || this == ABS_AND_SHIPPING

        companion object {
            /** The types of each rule offered when a coupon is made: discount, free shipping, both. */
            @JvmField
            val DISCOUNT: List<CouponDiscountType> = listOf(ABS, PERCENT)

            @JvmField
            val FREE_SHIPPING: List<CouponDiscountType> = listOf(SHIPPING)

            @JvmField
            val DISCOUNT_WITH_FREE_SHIPPING: List<CouponDiscountType> = listOf(ABS_AND_SHIPPING, PERCENT_AND_SHIPPING)

            /** The type stored as [value] (its dbName); an unknown or null name gives ABS. */
            @JvmStatic
            fun fromValue(value: String?): CouponDiscountType = entries.firstOrNull { it.dbName == value } ?: ABS

            /** The type named [name], stored or JSON form. */
            @JvmStatic
            fun fromName(name: String?): CouponDiscountType =
                entries.firstOrNull { it.dbName == name || it.jsonName == name } ?: ABS
        }
    }

    enum class CouponUsesLimit(@JvmField val dbName: String, @JvmField val jsonName: String) {
        UNLIMITED("unlimited", "UNLIMITED"),
        ONCE_PER_CUSTOMER("once_per_customer", "ONCEPERCUSTOMER"),
        SINGLE("single", "SINGLE");

        /** The label of this limit, as the coupon limits editor names it. */
        fun getStringResource(): Int = when (this) {
            UNLIMITED -> R.string.coupon_uses_unlimited
            ONCE_PER_CUSTOMER -> R.string.coupon_uses_once_per_customer
            SINGLE -> R.string.coupon_uses_single
        }

        companion object {
            @JvmField
            val DEFAULT: CouponUsesLimit = UNLIMITED

            @JvmField
            val DATABASE_NAMES: Map<CouponUsesLimit, String> = entries.associateWith { it.dbName }
        }
    }

    enum class CouponCustomersType(@JvmField val dbName: String, @JvmField val jsonName: String) {
        ALL_CUSTOMERS("all_customers", "UNLIMITED"),
        NEW_CUSTOMER_ONLY("new_customer_only", "NEW"),
        REPEATED_CUSTOMERS("repeated_customers", "REPEAT");

        companion object {
            @JvmField
            val DEFAULT: CouponCustomersType = ALL_CUSTOMERS

            @JvmField
            val DATABASE_NAMES: Map<CouponCustomersType, String> = entries.associateWith { it.dbName }
        }
    }

    /** Placeholder coupons, for realm's no-argument constructor. */
    object FieldSpec {
        @JvmStatic
        fun create(id: Long): CouponModel = empty(id)
    }

    companion object {
        /** A coupon with only its id set, every other value at its default. */
        @JvmStatic
        fun empty(id: Long): CouponModel = CouponModel(Builder(Key.of(id)))
    }
}
