/*
 * Stores one product as a Realm record and converts a domain `Product` into it, along with all of
 * its nested child objects. The secondary constructor first gets default values and empty Realm
 * containers from the no-arg constructor. It then copies scalar values, fills the translation
 * dictionaries, and builds new child objects for related products, purchase options, attributes,
 * files, options, media, variants and wholesale prices. `deleteCascadeFromRealm` removes those
 * owned children before the record itself. `minQuantity` and `isMinQuantityInVariation` compare
 * the product's own quantity with the smallest quantity set on any variant.
 */
package com.ecwid.android.data.products.api.storage.entities

import androidx.annotation.Keep
import io.realm.RealmDictionary
import io.realm.RealmList
import io.realm.RealmObject
import app.product.model.Product
import app.product.model.VisibilityLookup
import app.model.ProductAttribute
import app.model.ProductFile
import app.model.ProductImages
import app.model.ProductMedia
import app.model.ChoiceOption as ProductOptionChoice
import app.model.ProductOption2 as ProductOptionRealmObject
import app.model.ProductVariant
import app.model.NamedValue as ProductVariantOption
import app.model.PurchaseOptions
import app.model.RecurringSettings
import app.model.CategoryLink as RelatedCategory
import app.model.RelatedProducts
import app.model.LineItem as WholesalePrice
import app.storage.CascadeDeletion
import app.storage.contract.CascadeDeletable
import transliteration.Transliterator
import java.util.Date

@Keep
@Suppress("PropertyName")
open class ProductRealmEntity() :
    RealmObject(),
    CascadeDeletable {

    var productId: Long = 0

    var name: String = ""

    var nameTranslated: RealmDictionary<String> = RealmDictionary()

    var subtitle: String? = null

    var subtitleTranslated: RealmDictionary<String> = RealmDictionary()

    var ribbon: RibbonRealmEntity? = null

    var ribbonTranslated: RealmDictionary<String> = RealmDictionary()

    var sku: String = ""

    var quantity: Long = 0L

    var warningLimit: Long? = null

    var unlimited: Boolean = false

    var price: Double = 0.0

    /**
     * This defaults to 0.0 rather than null, so a record built with the no-arg constructor reads
     * as having a zero compare price, not a missing one.
     */
    var compareToPrice: Double? = 0.0

    var weight: Double? = 0.0

    var enabled: Boolean = false

    var inStock: Boolean = false

    var priceInProductList: Double? = null

    var isShippingRequired: Boolean = false

    /**
     * This defaults to the time the object is constructed. The product constructor then overwrites
     * it with whatever the source holds, which may be null.
     */
    var created: Date? = Date()

    var updated: Date? = null

    var createTimestamp: Long = 0

    var updateTimestamp: Long = 0

    var productTypeId: Long = 0

    var fixedShippingRateOnly: Boolean = false

    var fixedShippingRate: Double = 0.0

    var defaultCombinationId: Long? = null

    var url: String? = null

    var description: String = ""

    var descriptionTranslated: RealmDictionary<String> = RealmDictionary()

    var categoryIds: RealmList<Long> = RealmList()

    var defaultCategoryId: Long? = null

    var seoTitle: String? = null

    var seoTitleTranslated: RealmDictionary<String> = RealmDictionary()

    var seoDescription: String? = null

    var seoDescriptionTranslated: RealmDictionary<String> = RealmDictionary()

    /**
     * These two start as non-null empty instances, so they are only null when a caller assigns
     * null explicitly.
     */
    var relatedProducts: RelatedProducts? = RelatedProducts()

    var subscriptionSettings: PurchaseOptions? = PurchaseOptions()

    var attributes: RealmList<ProductAttribute> = RealmList()

    var files: RealmList<ProductFile> = RealmList()

    var options: RealmList<ProductOptionRealmObject> = RealmList()

    var media: RealmList<ProductMedia> = RealmList()

    var combinations: RealmList<ProductVariant> = RealmList()

    var wholesalePrices: RealmList<WholesalePrice> = RealmList()

    var length: Double? = null

    var width: Double? = null

    var height: Double? = null

    var showOnFrontpage: Long? = null

    var isSampleProduct: Boolean = false

    /**
     * Unlike most flags here, `discountsAllowed` and `taxable` default to true.
     */
    var discountsAllowed: Boolean = true

    var isGiftCard: Boolean = false

    var outOfStockVisibilityBehaviour: String? = null

    var taxable: Boolean = true

    /**
     * The three normalized fields are only filled at the end of the product constructor. A record
     * made with the no-arg constructor keeps them empty or null until someone sets them.
     */
    var nameInsensitive: String = ""

    var skuInsensitive: String = ""

    var descriptionInsensitive: String? = null

    /**
     * Children are removed first. After `deleteFromRealm()` the object is no longer valid in
     * Realm, and its fields can no longer be read to reach them.
     */
    override fun deleteCascadeFromRealm() {
        // The ribbon is its own Realm object, so it is deleted directly when present.
        ribbon?.let { RealmObject.deleteFromRealm(it) }

        // Both of these may be null, and both are passed to the shared helper as they are.
        CascadeDeletion.deleteObjects(relatedProducts, subscriptionSettings)

        // Each listed collection is cleared from the Realm. For `categoryIds` this drops the
        // stored longs, and for the object lists it deletes the referenced objects.
        listOf(
            categoryIds,
            attributes,
            files,
            media,
            wholesalePrices
        ).forEach { it.deleteAllFromRealm() }

        // Options and variants hold nested lists of their own (choices, variant options, wholesale
        // prices, attributes). They are handed to the helper rather than cleared with a plain
        // `deleteAllFromRealm`.
        CascadeDeletion.deleteLists(options, combinations)

        deleteFromRealm()
    }

    /**
     * Returns the smaller of the product quantity and the lowest variant quantity. For example,
     * quantity 10 with variants at 3 and 7 gives 3; variants at 12 give 10; no variant quantities
     * give 10.
     */
    fun minQuantity(): Long =
        minVariationQuantity?.let { minOf(quantity, it) } ?: quantity

    /**
     * This is true only when some variant's quantity is strictly below the product's. Quantity 5
     * with a lowest variant of 5 gives false, and no variant quantities also give false.
     */
    val isMinQuantityInVariation: Boolean
        get() = minVariationQuantity?.let { it < quantity } ?: false

    /**
     * Delegating to `this()` first makes every dictionary and list an empty container, so the
     * `putAll` and `addAll` calls below fill fresh containers instead of adding to existing ones.
     */
    constructor(product: Product) : this() {
        productId = product.productId
        name = product.name
        nameTranslated.putAll(product.nameTranslated)
        subtitle = product.description
        subtitleTranslated.putAll(product.descriptionTranslated)
        ribbon = product.ribbon?.let(::RibbonRealmEntity)
        ribbonTranslated.putAll(product.optionsTranslated)
        // `Map.getValue` throws `NoSuchElementException` if the visibility has no entry in the
        // lookup map. A null visibility leaves the field null.
        outOfStockVisibilityBehaviour = product.visibility?.let(VisibilityLookup.visibilityNames::getValue)
        sku = product.url
        quantity = product.quantity
        warningLimit = product.maxQuantity
        unlimited = product.isTaxable
        price = product.price
        compareToPrice = product.salePrice
        weight = product.listPrice
        enabled = product.isNew
        inStock = product.isFeatured
        priceInProductList = product.rating
        isShippingRequired = product.isDiscounted
        created = product.createdDate
        updated = product.updatedDate
        createTimestamp = product.createdTime
        updateTimestamp = product.updatedTime
        productTypeId = product.expiresTime
        fixedShippingRateOnly = product.isEnabled
        fixedShippingRate = product.width
        defaultCombinationId = product.categoryId
        url = product.imageUrl
        description = product.thumbnailUrl
        descriptionTranslated.putAll(product.imageUrls)
        categoryIds.addAll(product.relatedIds)
        defaultCategoryId = product.parentId
        seoTitle = product.code
        seoTitleTranslated.putAll(product.codeTranslated)
        seoDescription = product.barcode
        seoDescriptionTranslated.putAll(product.barcodeTranslated)
        // This replaces the default instance. Related product ids are converted with `toLong()`
        // before being stored, and the related-category link is copied field by field into a new
        // object.
        relatedProducts = RelatedProducts().apply {
            val related = product.stock
            related.productIds.forEach { productIds.add(it.toLong()) }
            relatedCategory = RelatedCategory().apply {
                val category = related.relatedCategory
                enabled = category.enabled
                categoryId = category.categoryId
                productCount = category.productCount
            }
        }
        // Each recurring charge becomes a new `RecurringSettings`. The interval is stored as its
        // `value`, so a null interval stays null.
        subscriptionSettings = PurchaseOptions().apply {
            val settings = product.status
            subscriptionAllowed = settings.subscriptionAllowed
            oneTimePurchaseAllowed = settings.oneTimePurchaseAllowed
            settings.recurringChargeSettings.map { charge ->
                RecurringSettings().apply {
                    recurringInterval = charge.recurringInterval?.value
                    recurringIntervalCount = charge.recurringIntervalCount
                }
            }.forEach { recurringChargeSettings.add(it) }
        }
        // Each source attribute is wrapped through the `ProductAttribute` constructor, one new
        // object per element.
        attributes.addAll(product.attributes.map(::ProductAttribute))
        files.addAll(
            product.variants.map { file ->
                ProductFile().apply {
                    id = file.id
                    // Null names and admin URLs are stored as empty strings, while description is
                    // copied as it is, including null.
                    name = file.name ?: ""
                    size = file.size
                    description = file.description
                    adminUrl = file.adminUrl ?: ""
                }
            }
        )
        options.addAll(
            product.options.map { option ->
                ProductOptionRealmObject().apply {
                    name = option.name
                    // Option types are stored through `realmName()` rather than as the enum
                    // itself. Choice price modifier types are handled the same way.
                    type = option.type.realmName()
                    choices.addAll(
                        option.choices.map { choice ->
                            ProductOptionChoice().apply {
                                text = choice.text
                                priceModifierType = choice.priceModifierType.realmName()
                                priceModifier = choice.priceModifier
                                isDefault = choice.isDefault
                            }
                        }
                    )
                    required = option.required
                    // Normalized option name used for case-insensitive lookups
                    nameInsensitive = Transliterator.normalize(name)
                }
            }
        )
        media.addAll(
            product.choices.map { item ->
                ProductMedia().apply {
                    // Each media entry gets a fresh `ProductImages` holding the five image URLs
                    // copied from the source.
                    id = item.productMediaId
                    orderBy = item.orderBy
                    isMain = item.isMain
                    imageData = ProductImages().apply {
                        val images = item.imageData
                        setImage160pxUrl(images.image160pxUrl)
                        setImage400pxUrl(images.image400pxUrl)
                        setImage800pxUrl(images.image800pxUrl)
                        setImage1500pxUrl(images.image1500pxUrl)
                        setImageOriginalUrl(images.imageOriginalUrl)
                    }
                }
            }
        )
        combinations.addAll(
            product.productVariants.map { combination ->
                ProductVariant().apply {
                    // The variant image URLs are flattened onto the variant itself, rather than
                    // stored as a nested object.
                    combinationId = combination.variationId
                    val image = combination.variationImage
                    smallThumbnailUrl = image.smallThumbnailUrl
                    thumbnailUrl = image.thumbnailUrl
                    imageUrl = image.imageUrl
                    hdThumbnailUrl = image.hdThumbnailUrl
                    originalImageUrl = image.originalImageUrl
                    sku = combination.sku
                    options.addAll(
                        combination.options.map { option ->
                            ProductVariantOption().apply {
                                setName(option.name)
                                setValue(option.value)
                            }
                        }
                    )
                    quantity = combination.quantity
                    unlimited = combination.unlimited
                    price = combination.price
                    weight = combination.weight
                    // Variant wholesale prices and attributes are copied into the variant's own
                    // lists. They are separate from the product-level lists filled below.
                    wholesalePrices.addAll(combination.wholesalePrices.map(::WholesalePrice))
                    warningLimit = combination.warningLimit
                    compareToPrice = combination.compareToPrice
                    attributes.addAll(combination.attributes.map(::ProductAttribute))
                    isShippingRequired = combination.isShippingRequired
                    // This uses the same lookup as the product-level visibility, and throws the
                    // same way on an unknown key.
                    outOfStockVisibilityBehaviour = combination.outOfStockVisibilityBehaviour?.let(VisibilityLookup.visibilityNames::getValue)
                }
            }
        )
        wholesalePrices.addAll(product.wholesalePrices.map(::WholesalePrice))
        length = product.minPrice
        width = product.maxPrice
        height = product.averagePrice
        showOnFrontpage = product.stockCount
        isSampleProduct = product.isVisible
        discountsAllowed = product.isSelectable
        isGiftCard = product.isSearchable
        taxable = product.isDeleted
        // These run last because they read `name`, `sku` and `description` after those fields have
        // been assigned above. Moving them earlier would normalize the empty defaults instead.
        nameInsensitive = Transliterator.normalize(name)
        skuInsensitive = Transliterator.normalize(sku)
        descriptionInsensitive = Transliterator.normalize(description)
    }

    /**
     * `mapNotNull` skips variants whose quantity is null, and `minOrNull` returns null when no
     * quantities remain. For example, variant quantities null, 4 and 9 give 4; an empty variant
     * list gives null.
     */
    private val minVariationQuantity: Long?
        get() = combinations.mapNotNull(ProductVariant::quantity).minOrNull()
}
