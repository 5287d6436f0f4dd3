/*
 * Realm-stored image record: a url plus width and height, both defaulting to zero.
 */
package app.catalog.model

import io.realm.RealmObject

open class ImageData() : RealmObject() {

    var url: String? = null
    var width = 0
    var height = 0
}
