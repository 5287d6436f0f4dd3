/*
 * Defines a Realm-stored product category, keyed by categoryId, that holds localized texts,
 * product ids, counts, image links and an owned ImageData. The initializer fills texts and
 * collections with empty values, and cascade deletion removes the owned list and image before the
 * category itself.
 */
package app.catalog.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmDictionary
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Represents category of products. Category can contain list of products and subcategories.
 */
open class Category2 : RealmObject(), CascadeDeletable {

    @PrimaryKey
    var categoryId: Long = 0

    var parentId: Long? = null

    var name: String? = null

    var nameTranslated: RealmDictionary<String>? = null

    var description: String? = null

    var descriptionTranslated: RealmDictionary<String>? = null

    var productIds: RealmList<Long>? = null

    var productCount: Long = 0

    var enabledProductCount: Long = 0

    var enabled: Boolean = false

    var subcategorySortOrder: Int = 0

    var categoryPageUrl: String? = null

    var thumbnailUrl: String? = null

    var hdThumbnailUrl: String? = null

    var imageUrl: String? = null

    var originalImageUrl: String? = null

    var originalImage: ImageData? = null

    var syncDate: Date? = null

    var nameInsensitive: String? = null

    var descriptionInsensitive: String? = null

    /**
     * Runs at construction, so a new category starts with empty strings, dictionaries and product
     * list, and a syncDate of Date(0) rather than null.
     */
    init {
        parentId = null
        name = ""
        nameTranslated = RealmDictionary()
        description = ""
        descriptionTranslated = RealmDictionary()
        productIds = RealmList()
        categoryPageUrl = null
        thumbnailUrl = null
        hdThumbnailUrl = null
        imageUrl = null
        originalImageUrl = null
        syncDate = Date(0)

        nameInsensitive = ""
        descriptionInsensitive = ""
    }

    /**
     * Deletes owned lists and the original image together with this category.
     */
    final override fun deleteCascadeFromRealm() {
        // Children are deleted first because a deleted Realm object can no longer be read. The
        // `!!` means productIds must not be null, which the initializer ensures. A Realm write
        // transaction must be open.
        arrayOf(productIds).forEach { it!!.deleteAllFromRealm() }
        originalImage?.deleteFromRealm()
        deleteFromRealm()
    }

}
