/*
 * Realm object pairing a numeric id with an optional product entity reference.
 */
package app.model

import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import io.realm.RealmObject

open class ProductLink : RealmObject() {
    var id: Long = 0L
    var productEntity: ProductRealmEntity? = null

}
