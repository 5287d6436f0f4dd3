/*
 * Stores one order line as a Realm object and builds it from a domain OrderItem. The secondary
 * constructor first runs the no-arg one, so every child list starts empty. It then copies the
 * scalar fields and maps the nested downloads, tax totals and selected options (with their files,
 * values and selections) into child Realm objects. Last, it derives normalized copies of sku and
 * name. Deletion goes through deleteCascadeFromRealm, which removes the child lists before the
 * item itself, and itemWeight gives the line weight from weight and quantity.
 */
package app.ralrelio

import app.storage.CascadeDeletion.deleteLists as deleteCascade
import app.order5.OrderItem
import epoch.Epoch
import io.realm.RealmList
import io.realm.RealmObject
import money.toModifierValue
import app.storage.contract.CascadeDeletable
import transliteration.normalize
import java.util.Date

open class OrderItemRealmEntity : RealmObject, CascadeDeletable {

    var name: String? = null
    var id: Long = 0
    var productId: Long? = 0
    var orderNumber: Long = 0
    var subscriptionId: Long? = null
    var categoryId: Long? = 0
    var price: Double? = null
    var productPrice: Double? = null
    var weight: Double? = null
    var sku: String? = null
    var quantity: Double? = null
    var shortDescription: String? = null
    var tax: Double? = null
    var shipping: Double? = null
    var isShippingRequired: Boolean? = null
    var discountsAllowed: Boolean? = null
    var isGiftCard: Boolean? = null
    var taxable: Boolean? = null
    var quantityInStock: Double? = null
    var tangible: Boolean? = false
    var trackQuantity: Boolean? = false
    var fixedShippingRateOnly: Boolean? = false
    var imageUrl: String? = null
    var smallThumbnailUrl: String? = null
    var fixedShippingRate: Double? = null
    var digital: Boolean? = false
    var productAvailable: Boolean? = false
    var couponApplied: Boolean? = false
    var preOrder: Boolean? = null
    var width: Double? = null
    var height: Double? = null
    var length: Double? = null
    /**
     * The three child lists start empty rather than null; the secondary constructor and toString
     * rely on that through !!.
     */
    var files: RealmList<Download>? = RealmList()
    var taxes: RealmList<OrderTotalRealmEntity>? = RealmList()
    var options: RealmList<OrderItemOptionRealmEntity>? = RealmList()
    var skuInsensitive: String? = null
    var nameInsensitive: String? = null

    /**
     * Realm needs a no-arg constructor to create instances; this one resets most fields to their
     * defaults and leaves id, orderNumber and subscriptionId at their initializers.
     */
    constructor() {
        productId = 0
        categoryId = 0
        val date: Date = Epoch.EPOCH

        price = null
        productPrice = null
        weight = null
        sku = null
        quantity = null
        shortDescription = null
        tax = null
        shipping = null
        quantityInStock = null
        name = null
        tangible = false
        trackQuantity = false
        fixedShippingRateOnly = false
        imageUrl = null
        smallThumbnailUrl = null
        fixedShippingRate = null
        digital = false
        couponApplied = false
        productAvailable = false
        length = null
        width = null
        height = null
        files = RealmList()
        taxes = RealmList()
        options = RealmList()

        skuInsensitive = null
        nameInsensitive = null
    }

    /**
     * Maps a domain OrderItem; this() runs first, so the lists exist before anything is added to
     * them.
     */
    constructor(item: OrderItem) : this() {
        // A missing id becomes -1, so null gives -1 while 42 gives 42L.
        id = item.id?.toLong() ?: -1
        productId = item.productId
        categoryId = item.categoryId
        price = item.price
        productPrice = item.productPrice
        weight = item.weight
        sku = item.sku
        // Quantity is stored as Double, so 3 becomes 3.0.
        quantity = item.quantity?.toDouble()
        shortDescription = item.shortDescription
        tax = item.tax
        shipping = item.shipping
        isShippingRequired = item.isShippingRequired
        quantityInStock = item.quantityInStock
        name = item.name
        tangible = item.tangible
        trackQuantity = item.trackQuantity
        fixedShippingRateOnly = item.fixedShippingRateOnly
        imageUrl = item.imageUrl
        smallThumbnailUrl = item.smallThumbnailUrl
        fixedShippingRate = item.fixedShippingRate
        digital = item.digital
        productAvailable = item.productAvailable
        couponApplied = item.couponApplied
        // If productDimensions is null, all three dimensions stay null.
        length = item.productDimensions?.length
        width = item.productDimensions?.width
        height = item.productDimensions?.height
        subscriptionId = item.subscriptionId
        discountsAllowed = item.discountsAllowed
        isGiftCard = item.isGiftCard
        taxable = item.taxable
        preOrder = item.isPreOrder
        files!!.addAll(item.files.files.map { file ->
            Download().apply {
                // Missing download counts and size are stored as 0 rather than null.
                productFileId = file.productFileId?.toLong() ?: 0
                maxDownloads = file.maxDownloads?.toLong() ?: 0
                remainingDownloads = file.remainingDownloads?.toLong() ?: 0
                expire = file.expire
                name = file.name
                description = file.description
                size = file.size ?: 0
                adminUrl = file.adminUrl
                customerUrl = file.customerUrl
            }
        })
        taxes!!.addAll(item.taxes.taxes.map { tax ->
            OrderTotalRealmEntity().apply {
                name = tax.name
                value = tax.value
                // Null tax amounts are stored as 0.0, so later sums over taxes never meet null.
                total = tax.total?.toDouble() ?: 0.0
                taxOnDiscountedSubtotal = tax.taxOnDiscountedSubtotal?.toDouble() ?: 0.0
                taxOnShipping = tax.taxOnShipping?.toDouble() ?: 0.0
            }
        })
        options!!.addAll(item.selectedOptions.options.map { option ->
            OrderItemOptionRealmEntity().apply {
                name = option.name
                type = option.type
                value = option.value
                // Inside apply, files and values belong to the OrderItemOptionRealmEntity being built, not to
                // this item.
                option.files?.itemOptionFiles?.let {files!!.addAll(it.map { optionFile ->
                    DownloadFile().apply {
                        id = optionFile.id
                        name = optionFile.name
                        size = optionFile.size?.toLong() ?: 0
                        url = optionFile.url
                }
                }) }
                option.values?.let { values!!.addAll(it) }
                option.selections?.let { selections!!.addAll(it.map { selection ->
                    OrderItemOptionSelectionRealmEntity().apply {
                        // A missing title is stored as an empty string.
                        selectionTitle = selection.selectionTitle ?: ""
                        selectionModifier = selection.selectionModifier.toModifierValue()
                        selectionModifierType = selection.selectionModifierType.realmName()
                    }
                }) }
                nameInsensitive = this.name?.normalize()
            }
        })

        // The normalized copies are derived only after sku and name are set; a null sku or name
        // leaves its copy null.
        skuInsensitive = sku?.normalize()
        nameInsensitive = name?.normalize()
    }

    final override fun deleteCascadeFromRealm() {
        // Children are deleted first because a Realm object can no longer be read once
        // deleteFromRealm has run, and its lists would then be out of reach.
        deleteCascade(files, taxes, options)
        deleteFromRealm()
    }

    /**
     * Shows only the sizes of the child lists, not their contents.
     */
    final override fun toString() = "OrderItemRealmEntity(id=$id, name=$name, files=${files!!.size}, taxes=${taxes!!.size}, options=${options!!.size})"

    /**
     * A null weight or quantity counts as 0, so weight 0.5 with quantity 4 gives 2.0, while a null
     * quantity gives 0.0.
     */
    val itemWeight: Double get() = (weight?.toDouble() ?: 0.0) * (quantity?.toDouble() ?: 0.0)
}
