package app.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Stored product variant. Its cascade delete also removes its options, wholesale prices and
 * attributes.
 */
open class ProductVariant : RealmObject(), CascadeDeletable {
    fun getCombinationId(): Long {
        return combinationId
    }

    fun setCombinationId(combinationId: Long) {
        this.combinationId = combinationId
    }

    fun getThumbnailUrl(): String? {
        return thumbnailUrl
    }

    fun setThumbnailUrl(thumbnailUrl: String?) {
        this.thumbnailUrl = thumbnailUrl
    }

    fun getSmallThumbnailUrl(): String? {
        return smallThumbnailUrl
    }

    fun setSmallThumbnailUrl(smallThumbnailUrl: String?) {
        this.smallThumbnailUrl = smallThumbnailUrl
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun getHdThumbnailUrl(): String? {
        return hdThumbnailUrl
    }

    fun setHdThumbnailUrl(hdThumbnailUrl: String?) {
        this.hdThumbnailUrl = hdThumbnailUrl
    }

    fun getOriginalImageUrl(): String? {
        return originalImageUrl
    }

    fun setOriginalImageUrl(originalImageUrl: String?) {
        this.originalImageUrl = originalImageUrl
    }

    fun getSku(): String? {
        return sku
    }

    fun setSku(sku: String?) {
        this.sku = sku
    }

    fun getOptions(): RealmList<NamedValue> {
        return options
    }

    fun setOptions(options: RealmList<NamedValue>) {
        this.options = options
    }

    fun getQuantity(): Long? {
        return quantity
    }

    fun setQuantity(quantity: Long?) {
        this.quantity = quantity
    }

    fun getWarningLimit(): Long? {
        return warningLimit
    }

    fun setWarningLimit(warningLimit: Long?) {
        this.warningLimit = warningLimit
    }

    fun getUnlimited(): Boolean? {
        return unlimited
    }

    fun setUnlimited(unlimited: Boolean?) {
        this.unlimited = unlimited
    }

    fun getPrice(): Double? {
        return price
    }

    fun setPrice(price: Double?) {
        this.price = price
    }

    fun getWholesalePrices(): RealmList<LineItem> {
        return wholesalePrices
    }

    fun setWholesalePrices(wholesalePrices: RealmList<LineItem>) {
        this.wholesalePrices = wholesalePrices
    }

    fun getWeight(): Double? {
        return weight
    }

    fun setWeight(weight: Double?) {
        this.weight = weight
    }

    /**
     * There is no matching getter, so this flag can be written but not read here.
     */
    fun setShippingRequired(isShippingRequired: Boolean?) {
        this.isShippingRequired = isShippingRequired
    }

    fun getOrderInList(): Long {
        return orderInList
    }

    fun setOrderInList(orderInList: Long) {
        this.orderInList = orderInList
    }

    fun getCompareToPrice(): Double? {
        return compareToPrice
    }

    fun setCompareToPrice(compareToPrice: Double?) {
        this.compareToPrice = compareToPrice
    }

    fun getAttributes(): RealmList<ProductAttribute> {
        return attributes
    }

    fun setAttributes(attributes: RealmList<ProductAttribute>) {
        this.attributes = attributes
    }

    fun getOutOfStockVisibilityBehaviour(): String? {
        return outOfStockVisibilityBehaviour
    }

    fun setOutOfStockVisibilityBehaviour(outOfStockVisibilityBehaviour: String?) {
        this.outOfStockVisibilityBehaviour = outOfStockVisibilityBehaviour
    }

    @Override
    final override fun deleteCascadeFromRealm() {
        // The child lists are read before the variant is deleted. Once deleteFromRealm runs, this
        // object is invalid and its lists can no longer be read.
        val lists: Array<RealmList<*>> = arrayOf<RealmList<*>>(
            options,
            wholesalePrices,
            attributes
        )
        for (list in lists) {
            // deleteAllFromRealm removes the listed objects from the Realm itself, not just from
            // this list. These objects must therefore belong to this variant alone.
            list.deleteAllFromRealm()
        }
        deleteFromRealm()
    }

    /**
     * combinationId and orderInList cannot be null and start at 0.
     */
    private var combinationId: Long = 0
    private var smallThumbnailUrl: String? = null
    private var thumbnailUrl: String? = null
    private var hdThumbnailUrl: String? = null
    private var imageUrl: String? = null;
    private var originalImageUrl: String? = null
    private var sku: String? = null
    /**
     * Lists start empty, never null, so the cascade delete can walk them without null checks.
     */
    private var options: RealmList<NamedValue> = RealmList();

    /**
     * Stock, price and weight fields start as null rather than zero. An unset value therefore
     * stays distinct from 0, and callers must handle null.
     */
    private var quantity: Long? = null
    private var warningLimit: Long? = null
    private var unlimited: Boolean? = null
    private var price: Double? = null
    private var wholesalePrices: RealmList<LineItem> = RealmList()
    private var weight: Double? = null;

    private var isShippingRequired: Boolean? = null
    private var orderInList: Long = 0
    private var compareToPrice: Double? = null
    private var attributes: RealmList<ProductAttribute> = RealmList();

    private var outOfStockVisibilityBehaviour: String? = null
}
