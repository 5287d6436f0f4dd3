/*
 * Converts stored Realm entities, API discount responses and shop products into the app's product,
 * order item and coupon models, and also holds a set of unrelated static helpers: descriptor
 * lookup, coroutine exception handling, text direction codes, color contrast, menu title tinting,
 * and index and null checks. Each mapper reads one source object and builds the nested lists from
 * its child collections. Where data is missing it falls back to empty collections, empty strings
 * or default enum values, and it returns a new model. None of the code keeps state between calls.
 * The file-level suppression lets this code use library members that are internal, such as the
 * nullable serial descriptor class and the coroutine exception fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.model

import android.text.SpannableString
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import com.ecwid.android.EcwidApplication as App
import app.helpers.OrderHelper
import shop.product.Product as ShopProduct
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import app.converters.DataMappers
import app.coupon3.CouponModel as Coupon
import app.coupon2.DiscountCouponRealmEntity
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable as NullableDescriptor
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineExceptionImpl
import app.product.media.ImageDataReference as ProductImages
import app.product.media.ProductMediaImage as ProductMedia
import app.order5.OrderItem
import app.order5.OrderItemFile
import app.order5.OrderItemFiles
import app.order5.OrderItemOption
import app.order5.OrderItemOptionFile
import app.order5.OrderItemOptionFiles
import app.order5.OrderItemOptionSelectionInfo
import app.order5.OrderItemOptions
import app.order5.OrderItemTax
import app.order5.OrderItemTaxes
import app.ralrelio.Discount
import app.ralrelio.OrderItemRealmEntity
import com.google.common.base.Strings as Messages
import app.product.ProductType
import realmutil.RealmLists
import app.order4.ProductDimensions
import app.util2.EnumLookup

object ModelMappers {

    /**
     * Builds the app's Product from a stored entity, one field group at a time, and returns a
     * single constructor call with the groups in positional order. When productType is given it
     * decides the set and order of attributes; otherwise the stored attributes are used as they
     * are.
     */
    @JvmStatic
    fun toProduct(entity: ProductRealmEntity, productType: ProductType?): Product {
        // A missing ribbon stays null, while a ribbon with no text becomes an empty string but
        // keeps its color.
        val ribbon = entity.ribbon?.let { Ribbon(it.text.orEmpty(), it.color) }
        val outOfStockVisibilityBehaviour = entity.outOfStockVisibilityBehaviour?.let {
            VisibilityLookup.fromName(it)
        }

        // The result is never null: with no stored related products it holds an empty id list and
        // a RelatedCategory with enabled false and null category id and count.
        val relatedProducts = entity.relatedProducts
        val relatedCategory = relatedProducts?.relatedCategory
        val related = RelatedProducts(
            relatedProducts?.productIds?.toList() ?: emptyList(),
            RelatedCategory(
                relatedCategory?.enabled ?: false,
                relatedCategory?.categoryId,
                relatedCategory?.productCount
            )
        )

        val subscriptionSettings = entity.subscriptionSettings
        // A null settings list becomes an empty list; a null element still yields a
        // RecurringChargeSettings with a null interval and a null count rather than being dropped.
        val recurringChargeSettings = subscriptionSettings?.recurringChargeSettings?.map { setting ->
            val recurringInterval = setting?.recurringInterval
            // The four known names map to fixed intervals, any other string is kept as Custom
            // carrying the raw text (for example "QUARTER" becomes Custom("QUARTER")), and null
            // stays null.
            val interval = when (recurringInterval) {
                "DAY" -> RecurringInterval.Day
                "WEEK" -> RecurringInterval.Week
                "MONTH" -> RecurringInterval.Month
                "YEAR" -> RecurringInterval.Year
                else -> recurringInterval?.let(RecurringInterval::Custom)
            }
            RecurringChargeSettings(interval, setting?.recurringIntervalCount)
        } ?: emptyList()
        val subscription = SubscriptionSettings(
            subscriptionSettings?.subscriptionAllowed,
            subscriptionSettings?.oneTimePurchaseAllowed,
            recurringChargeSettings
        )

        // With a product type, there is one output entry per attribute of the type, in the type's
        // order. Stored values are matched by id with firstOrNull, so with duplicate ids the first
        // one wins. Type attributes with no stored value get a null value and empty translations,
        // and stored attributes whose id is not in the type are dropped.
        val attributes = if (productType == null) {
            entity.attributes.map { OrderHelper.toAttribute(it) }
        } else {
            val attributeEntities = entity.attributes
            // Follow the attribute order of the product type and pick the stored values by id
            productType.attributes.map { attribute ->
                val attributeEntity = attributeEntities.firstOrNull { attribute.id == it.attributeId }
                ProductAttribute(
                    attribute.id,
                    attribute.name,
                    emptyMap(),
                    attributeEntity?.value,
                    attributeEntity?.valueTranslated?.let { DataMappers.toStringMap(it) } ?: emptyMap(),
                    attribute.type,
                    attribute.show
                )
            }
        }

        val files = entity.files.map {
            ProductFile(it.id, it.name, it.description, it.size, it.adminUrl)
        }

        val options = entity.options.map { option ->
            val name = option.name
            val type = option.type
            // A type name that is not found among the known realm names turns into
            // CustomProductOption with the raw name, and a null type gives an empty name there.
            val optionType: ItemDescriptor = EnumLookup.find(ProductOptionType.realmNames, type, null)
                ?: CustomProductOption(type ?: "")
            // Each choice's price modifier type falls back to PriceModifierType.defaultType, which
            // is passed as the third argument of the lookup.
            val choices = option.choices.map { choice ->
                ProductOptionValue(
                    choice.text,
                    choice.priceModifier,
                    EnumLookup.find(
                        ProductOptionValue.PriceModifierType.realmNames,
                        choice.priceModifierType,
                        ProductOptionValue.PriceModifierType.defaultType
                    ),
                    choice.isDefault
                )
            }
            ProductOption(name, optionType, choices, required = option.required)
        }

        // Each media item carries all five image size URLs; a null imageData gives a ProductImages
        // whose URLs are all null.
        val media = entity.media.map { item ->
            val imageData = item.imageData
            ProductMedia(
                item.id,
                item.type,
                item.isMain,
                item.orderBy,
                ProductImages(
                    imageData?.getImage160pxUrl(),
                    imageData?.getImage400pxUrl(),
                    imageData?.getImage800pxUrl(),
                    imageData?.getImage1500pxUrl(),
                    imageData?.getImageOriginalUrl()
                )
            )
        }

        // Combinations are converted first and then ordered with the ReloadCallback comparator, so
        // the product's list order comes from that comparator, not from storage order.
        val combinations = entity.combinations
            .map { DataMappers.toCartCombination(it) }
            .sortedWith(ReloadCallback<Any>())

        val wholesalePrices = entity.wholesalePrices.map {
            WholesalePrice(it.quantity, it.price)
        }

        // A null creation date is replaced by the current time, so two mappings of the same
        // undated entity can differ; the updated date and both timestamps pass through unchanged.
        return Product(
            entity.productId,
            entity.name,
            DataMappers.toStringMap(entity.nameTranslated),
            entity.subtitle,
            DataMappers.toStringMap(entity.subtitleTranslated),
            ribbon,
            DataMappers.toStringMap(entity.ribbonTranslated),
            outOfStockVisibilityBehaviour,
            entity.sku,
            entity.quantity,
            entity.warningLimit,
            entity.unlimited,
            entity.price,
            entity.compareToPrice,
            entity.weight,
            entity.enabled,
            entity.inStock,
            entity.priceInProductList,
            entity.isShippingRequired,
            entity.created ?: Date(),
            entity.updated,
            entity.createTimestamp,
            entity.updateTimestamp,
            entity.productTypeId,
            entity.fixedShippingRateOnly,
            entity.fixedShippingRate,
            entity.defaultCombinationId,
            entity.url,
            entity.description,
            DataMappers.toStringMap(entity.descriptionTranslated),
            entity.categoryIds.toList(),
            entity.defaultCategoryId,
            entity.seoTitle,
            DataMappers.toStringMap(entity.seoTitleTranslated),
            entity.seoDescription,
            DataMappers.toStringMap(entity.seoDescriptionTranslated),
            related,
            subscription,
            attributes,
            files,
            options,
            media,
            combinations,
            wholesalePrices,
            entity.length,
            entity.width,
            entity.height,
            entity.showOnFrontpage,
            entity.isSampleProduct,
            entity.discountsAllowed,
            entity.isGiftCard,
            entity.taxable
        )
    }

    /**
     * Maps a stored order line to an OrderItem. The files, options and taxes wrappers are always
     * built, even when the entity holds null or empty collections.
     */
    @JvmStatic
    fun toOrderProduct(entity: OrderItemRealmEntity): OrderItem {
        // The stored quantity is a Double rounded with roundToLong, which goes to the nearest
        // whole number with ties rounded up, so 2.5 becomes 3; a null quantity stays null, and a
        // NaN quantity throws IllegalArgumentException.
        return OrderItem(
            id = entity.id,
            productId = entity.productId,
            categoryId = entity.categoryId,
            price = entity.price,
            productPrice = entity.productPrice,
            weight = entity.weight,
            sku = entity.sku,
            quantity = entity.quantity?.roundToLong(),
            shortDescription = entity.shortDescription,
            tax = entity.tax,
            shipping = entity.shipping,
            isShippingRequired = entity.isShippingRequired,
            quantityInStock = entity.quantityInStock,
            name = entity.name,
            tangible = entity.tangible,
            trackQuantity = entity.trackQuantity,
            fixedShippingRateOnly = entity.fixedShippingRateOnly,
            imageUrl = entity.imageUrl,
            smallThumbnailUrl = entity.smallThumbnailUrl,
            fixedShippingRate = entity.fixedShippingRate,
            digital = entity.digital,
            productAvailable = entity.productAvailable,
            couponApplied = entity.couponApplied,
            subscriptionId = entity.subscriptionId,

            files = entity.files
                ?.takeUnless { it.isEmpty() }
                ?.map { f ->
                    OrderItemFile(
                        productFileId = f.productFileId,
                        maxDownloads = f.maxDownloads,
                        remainingDownloads = f.remainingDownloads,
                        expire = f.expire,
                        name = f.name,
                        description = f.description,
                        size = f.size,
                        adminUrl = f.adminUrl,
                        customerUrl = f.customerUrl
                    )
                }.orEmpty()
                .let { OrderItemFiles(files = it) },

            selectedOptions = entity.options
                ?.takeUnless { it.isEmpty() }
                ?.map { o ->
                    OrderItemOption(
                        name = o.name,
                        value = o.value,
                        type = o.type,
                        files = o.files
                            ?.takeUnless {
                                // Both null and empty option file lists end up as an
                                // OrderItemOptionFiles holding an empty list; selections are
                                // handled differently, and a null selections list stays null.
                                it.isEmpty()
                            }
                            ?.map { f ->
                                OrderItemOptionFile(f.id, f.name, f.size, f.url)
                            }.orEmpty()
                            .let { OrderItemOptionFiles(itemOptionFiles = it) },
                        values = o.values?.toList(),
                        selections = o.selections?.map { s ->
                            OrderItemOptionSelectionInfo(
                                selectionTitle = s.selectionTitle,
                                selectionModifier = s.selectionModifier,
                                selectionModifierType = EnumLookup.find(
                                    ProductOptionValue.PriceModifierType.realmNames,
                                    s.selectionModifierType,
                                    ProductOptionValue.PriceModifierType.defaultType
                                )
                            )
                        }
                    )
                }.orEmpty()
                .let { OrderItemOptions(options = it) },

            taxes = entity.taxes
                ?.takeUnless { it.isEmpty() }
                ?.map { t ->
                    OrderItemTax(
                        name = t.name.orEmpty(),
                        value = t.value,
                        total = t.total,
                        taxOnDiscountedSubtotal = t.taxOnDiscountedSubtotal,
                        taxOnShipping = t.taxOnShipping
                    )
                }.orEmpty()
                .let { OrderItemTaxes(taxes = it) },

            productDimensions = ProductDimensions(
                length = entity.length,
                width = entity.width,
                height = entity.height,
            ),

            discountsAllowed = entity.discountsAllowed,
            isGiftCard = entity.isGiftCard,
            taxable = entity.taxable,
            isPreOrder = entity.preOrder,
        )
    }

    /**
     * Builds a coupon from an API discount. Unlike the stored-entity path, it sets no id, no key,
     * no update date and no category or product limits, so those keep whatever the builder starts
     * with.
     */
    @JvmStatic
    fun toCouponFromResponse(discount: Discount): Coupon {
        val builder = Coupon.Builder()

        // A null name or code becomes an empty string here.
        builder.name = discount.name.orEmpty()
        builder.code = discount.code.orEmpty()

        builder.discountType = Coupon.CouponDiscountType.fromName(discount.discountType)

        // UNDEFINED is passed as the fallback for a status name that does not match.
        builder.status = EnumLookup.find(Coupon.CouponStatus.DATABASE_NAMES, discount.status, Coupon.CouponStatus.UNDEFINED)

        // Money values arrive as an unscaled integer plus a scale: an unscaled value of 1250 with
        // scale 2 gives 12.50, and a negative scale multiplies, so 5 with scale -1 gives 50.
        val discountValue =
            BigDecimal(
                BigInteger.valueOf(discount.discountUnscaledValue),
                discount.discountScale
            )
        builder.discount = discountValue

        builder.launchDate = discount.launchDate
        builder.expirationDate = discount.expirationDate

        val minSubtotalValue =
            BigDecimal(
                BigInteger.valueOf((discount.minSubtotalUnscaledValue)),
                discount.minSubtotalScale
            )
        builder.minSubtotal = minSubtotalValue

        // Uses limit and customer type each fall back to their DEFAULT member.
        builder.usesLimit = EnumLookup.find(Coupon.CouponUsesLimit.DATABASE_NAMES, discount.usesLimit, Coupon.CouponUsesLimit.DEFAULT)

        builder.customerType =
            EnumLookup.find(Coupon.CouponCustomersType.DATABASE_NAMES, discount.customerType, Coupon.CouponCustomersType.DEFAULT)

        builder.creationDate = discount.creationDate

        builder.orderCount = discount.orderCount

        return Coupon(builder)
    }

    /**
     * Builds a coupon from the stored entity. The builder is keyed by the coupon id, and the
     * update date and both limit lists are also set, which the response path does not do.
     */
    @JvmStatic
    fun toCouponFromRealm(entity: DiscountCouponRealmEntity): Coupon {
        val discountValue: BigDecimal =
            BigDecimal(BigInteger.valueOf(entity.discountUnscaledValue), entity.discountScale)
        val minSubtotalValue: BigDecimal =
            BigDecimal(
                BigInteger.valueOf(entity.minSubtotalUnscaledValue),
                entity.minSubtotalScale
            )
        val builder = Coupon.Builder(Coupon.Key.of(entity.couponId))

        builder.id = entity.couponId
        // The stored name is passed through as it is, without the empty-string fallback the
        // response path applies.
        builder.name = entity.name
        builder.code = entity.uniqueCouponCode.orEmpty()

        builder.discountType = Coupon.CouponDiscountType.fromName(entity.discountType)

        builder.status = EnumLookup.find(Coupon.CouponStatus.DATABASE_NAMES, entity.status, Coupon.CouponStatus.UNDEFINED)

        builder.discount = discountValue
        builder.launchDate = entity.launchDate
        builder.expirationDate = entity.expirationDate
        builder.creationDate = entity.creationDate
        builder.updateDate = entity.updateDate
        builder.minSubtotal = minSubtotalValue

        builder.usesLimit = EnumLookup.find(Coupon.CouponUsesLimit.DATABASE_NAMES, entity.usesLimit, Coupon.CouponUsesLimit.DEFAULT)

        builder.customerType =
            EnumLookup.find(Coupon.CouponCustomersType.DATABASE_NAMES, entity.customerType, Coupon.CouponCustomersType.DEFAULT)

        builder.orderCount = entity.orderCount
        // The category and product limits are copied out of the Realm lists into plain lists
        // before being handed to the builder.
        builder.setCategoryLimits(RealmLists.toList(entity.categoryLimits))
        builder.setProductLimits(RealmLists.toList(entity.productLimits))
        return Coupon(builder)
    }

    /**
     * Turns a shop product line into a cart OrderItem. It fills only id, prices, weight, SKU,
     * quantity, name, image, options, dimensions and the shipping flag; every other OrderItem
     * field keeps its constructor default.
     */
    @JvmStatic
    fun toCartItem(item: ShopProduct): OrderItem {
        val itemId = item.id
        val productId = item.productId
        val price = item.price
        val productPrice = item.productPrice
        val sku = item.sku
        val quantity = item.quantity
        val name = item.name
        val imageURL = item.imageUrl

        val options = item.options
        // A null or empty option list gives an empty list. For present options, values and
        // selections are read without null checks, and each selection's modifier type falls back
        // to the default price modifier type.
        val cartItemOptions: List<OrderItemOption> =
            if (options == null || options.isEmpty()) {
                emptyList()
            } else {
                options.map {
                    OrderItemOption(
                        name = it.name,
                        value = it.value,
                        type = it.type,
                        values = it.values.toList(),
                        selections = it.selections.map { i ->
                            OrderItemOptionSelectionInfo(
                                selectionTitle = i.selectionTitle,
                                selectionModifier = i.selectionModifier,
                                selectionModifierType = EnumLookup.find(
                                    ProductOptionValue.PriceModifierType.realmNames,
                                    i.selectionModifierType,
                                    ProductOptionValue.PriceModifierType.defaultType
                                )
                            )
                        }
                    )
                }
            }

        val weight: Double? = item.weight
        val isShippingRequired = item.isShippingRequired

        val productDimensions = ProductDimensions(
            length = item.length,
            width = item.width,
            height = item.height,
        )

        return OrderItem(
            id = itemId,
            productId = productId,
            price = price,
            productPrice = productPrice,
            weight = weight,
            sku = sku,
            quantity = quantity,
            name = name,
            imageUrl = imageURL,
            selectedOptions = OrderItemOptions(cartItemOptions),
            productDimensions = productDimensions,
            isShippingRequired = isShippingRequired,
        )
    }

    /**
     * Returns the class captured by a contextual descriptor, or null for any other descriptor.
     */
    @JvmStatic
    fun resolveKClass(descriptor: SerialDescriptor?): KClass<*>? {
        // A nullable wrapper is unwrapped recursively, so a nullable contextual type still yields
        // its class; any descriptor that is neither kind yields null.
        return when (descriptor) {
            is ContextDescriptor -> descriptor.kClass
            is NullableDescriptor -> resolveKClass(descriptor.original)
            else -> null
        }
    }

    /**
     * Builds up the url for the performance console based on the projectId and packageName.
     */
    @JvmStatic
    fun buildPerformanceConsoleUrl(projectId: String, packageName: String): String {
        // The package name goes after an android: prefix inside the path, and neither argument is
        // escaped or checked.
        return String.format(
            "%s/project/%s/performance/app/android:%s",
            "https://console.firebase.google.com",
            projectId,
            packageName
        )
    }

    /**
     * Appends a short identity for an object: its class name followed by an opening brace and the
     * hex identity hash, or the word null for a null object. The identity hash is used, so an
     * overridden hashCode does not affect the result.
     */
    @JvmStatic
    fun appendObjectIdentity(builder: StringBuilder, obj: Any?) {
        if (obj == null) {
            builder.append("null")
        } else {
            val className = obj.javaClass.simpleName
            var shortName: String?

            val length = className.length
            // simpleName is empty for anonymous classes, so the code falls back to the binary name
            // with everything up to the last dot removed; a name without a dot is used as it is.
            shortName = if (length > 0) {
                className
            } else {
                // Derive the full name and strip the package prefix
                val fullName = obj.javaClass.name
                val shortNameStart = fullName.lastIndexOf('.')
                if (shortNameStart > 0) {
                    fullName.substring(shortNameStart + 1)
                } else {
                    fullName
                }
            }
            builder.append(shortName).append('{').append(Integer.toHexString(System.identityHashCode(obj)))
        }
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits
    @JvmStatic
    fun packToLong(
        int1: Int,
        int2: Int
    ): Long {
        // The mask stops a negative low value from filling the upper half with sign bits: packing
        // 1 and -1 gives 0x1FFFFFFFF, while without the mask the result would be -1.
        return (int1.toLong() shl 32) or (int2.toLong() and 0xffffffffL)
    }

    /**
     * Returns a new completable job with no parent, so cancelling or failing it affects no other
     * job.
     */
    @JvmStatic
    fun createJob(): CompletableJob {
        return Job(null)
    }

    /**
     * Maps the integer codes 0 to 5 to the platform's text direction heuristics.
     */
    @JvmStatic
    fun toTextDirectionHeuristic(h: Int): TextDirectionHeuristic {
        val result : TextDirectionHeuristic = when (h) {
            0 -> TextDirectionHeuristics.LTR
            1 -> TextDirectionHeuristics.RTL
            2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
            3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
            4 -> TextDirectionHeuristics.ANYRTL_LTR
            // Any other code, negative ones included, gets the same heuristic as code 2.
            5 -> TextDirectionHeuristics.LOCALE
            else ->
                // Default to first strong LTR.
                TextDirectionHeuristics.FIRSTSTRONG_LTR

        }
        return result
    }

    /**
     * Sends a coroutine failure to the context's own exception handler if it has one, and to the
     * library's fallback handling otherwise.
     */
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        try {
            context[CoroutineExceptionHandler]?.let {
                it.handleException(context, e)
                // Returning here keeps an exception that a handler has dealt with from also
                // reaching the fallback below.
                return
            }
        } catch (t: Throwable) {
            // use the specified handleCoroutineExceptionImpl in case when exception handler crashed
            handleCoroutineExceptionImpl(context, if (e === t) e else RuntimeException("Exception while trying to handle coroutine exception", t).apply { addSuppressed(e) })
            // If the handler itself throws, the fallback gets the original exception when the
            // handler rethrew that same one. Otherwise it gets a RuntimeException with the
            // handler's failure as cause and the original attached as suppressed, so neither is
            // lost.
            return
        }
        handleCoroutineExceptionImpl(context, e)
    }

    /**
     * Colors are packed Compose color values passed as Long and reinterpreted as ULong. The result
     * ranges from 1 for equal luminance up to 21 for white against black, which is 1.05 divided by
     * 0.05.
     */
    @JvmStatic
    fun contrastRatio(
        foregroundColor: Long,
        foregroundAlpha: Float,
        backgroundColor: Long,
        finalBackgroundColor: Long,
    ): Float {
        // Composite the translucent foreground over the final background, then the background color over that
        val compositeColor = Color(foregroundColor.toULong()).copy(alpha = foregroundAlpha).compositeOver(
            Color(finalBackgroundColor.toULong())
        )
        // The 0.05 offset on both luminances keeps the division finite when one color is pure
        // black.
        val luminance1 = Color(backgroundColor.toULong()).compositeOver(compositeColor).luminance() + 0.05f
        val luminance2 = compositeColor.luminance() + 0.05f

        // Now return the lighter luminance divided by the darker luminance
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2)
    }

    /**
     * Tints the whole menu title with a color resource. It resolves the color through the
     * application instance, so that instance must exist before this is called.
     */
    @JvmStatic
    fun setTitleColor(colorRes: Int, item: MenuItem) {
        val title = SpannableString(item.title)
        val color = App.instance.getColor(colorRes)
        // The span runs from 0 to the full length with no flags, so it covers the text as it is
        // now.
        title.setSpan(ForegroundColorSpan(color), 0, title.length, 0)
        item.title = title
    }

    /**
     * Accepts only indices from 0 up to but not including size. For index 3 and size 3 it throws
     * with the message "index (3) must be less than size (3)".
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            // A negative size is reported only when the index is not negative; a negative index
            // with a negative size gets the negative-index message instead.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            Messages.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            Messages.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * The IntRange here includes size, so for size 3 the indices 0 through 3 pass and only values
     * outside that range throw.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if(index !in IntRange(0, size)) {
            throw IndexOutOfBoundsException(
                badIndexMessage(index, size, "index")
            )
        }
    }

    /**
     * Accepts a range where 0 <= start <= end <= size. The start is checked first, then the end,
     * and the ordering last. For example, start 2, end 1 and size 5 passes the first two checks
     * and reports that the end is less than the start.
     */
    @JvmStatic
    fun checkFromToIndex(startIndex: Int, endIndex: Int, size: Int) {
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            val message = if (startIndex < 0 || startIndex > size) {
                badIndexMessage(startIndex, size, "start index")
            } else  if (endIndex < 0 || endIndex > size) {
                badIndexMessage(endIndex, size, "end index")
            } else {
                Messages.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    endIndex,
                    startIndex
                )
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Builds the message for an index outside the range 0 to size: a negative index is reported
     * first, then a negative size throws IllegalArgumentException, and in every other case the
     * message says the index is greater than size.
     */
    @JvmStatic
    fun badIndexMessage(index: Int, size: Int, desc: String): String {
        return (if (index < 0) Messages.lenientFormat(
            "%s (%s) must not be negative",
            desc,
            index
        ) else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index > size
            Messages.lenientFormat(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }).toString()
    }

    /**
     * Throws IllegalArgumentException with the given label followed by "can not be null" when the
     * value is null, and returns normally otherwise.
     */
    @JvmStatic
    fun requireNotNull(value: Any?, lazyMessage: String) {
        if (value == null) {
            throw IllegalArgumentException("$lazyMessage can not be null")
        } else Unit
    }

}

/** The stored product as the app's model; written from its callers, it is [ModelMappers.toProduct]. */
fun ProductRealmEntity.toProduct(productType: ProductType?): Product = ModelMappers.toProduct(this, productType)
