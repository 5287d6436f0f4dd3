/*
 * Realm-stored media entry whose defaults are a non-main IMAGE with order zero.
 */
package app.model

import io.realm.RealmObject

open class ProductMedia : RealmObject() {
    var id: String = "0"
    var type: String = "IMAGE"
    var isMain: Boolean = false
    var orderBy: Int = 0
    var imageData: ProductImages? = null
}
