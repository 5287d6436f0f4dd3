/*
 * Realm-persisted product variant holding ids, image URLs, stock, price and weight fields, plus
 * three lists of options, wholesale prices and attributes. Its cascade delete empties those lists
 * before it removes the variant itself.
 */
package app.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class ProductVariant : RealmObject(), CascadeDeletable {
    @Override
    final override fun deleteCascadeFromRealm() {
        // The lists are collected before deleteFromRealm because a deleted object's fields can no
        // longer be read. deleteAllFromRealm removes the linked objects themselves, not only the
        // links to them.
        val lists: Array<RealmList<*>> = arrayOf<RealmList<*>>(
            options,
            wholesalePrices,
            attributes
        )
        for (list in lists) {
            list.deleteAllFromRealm()
        }
        deleteFromRealm()
    }

    var combinationId: Long = 0
    var smallThumbnailUrl: String? = null
    var thumbnailUrl: String? = null
    var hdThumbnailUrl: String? = null
    var imageUrl: String? = null;
    var originalImageUrl: String? = null
    var sku: String? = null
    var options: RealmList<NamedValue> = RealmList();

    var quantity: Long? = null
    var warningLimit: Long? = null
    var unlimited: Boolean? = null
    var price: Double? = null
    var wholesalePrices: RealmList<LineItem> = RealmList()
    var weight: Double? = null;

    var isShippingRequired: Boolean? = null
    /**
     * Non-null position, defaulting to 0, unlike the nullable stock and price fields.
     */
    var orderInList: Long = 0
    var compareToPrice: Double? = null
    var attributes: RealmList<ProductAttribute> = RealmList();

    var outOfStockVisibilityBehaviour: String? = null
}
