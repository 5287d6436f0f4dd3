/*
 * Realm-persisted set of image URLs in five sizes. Each getter and setter pair wraps a private
 * field with a slightly different name, and every field starts as an empty string. The cascade
 * delete only removes this object, because it holds no lists or linked objects.
 */
package app.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmObject

open class ProductImages : RealmObject(), CascadeDeletable {
    fun getImage160pxUrl(): String? {
        return image160Px
    }

    fun setImage160pxUrl(image160pxUrl: String?) {
        image160Px = image160pxUrl
    }

    fun getImage400pxUrl(): String? {
        return image400Px
    }

    fun setImage400pxUrl(image400pxUrl: String?) {
        image400Px = image400pxUrl
    }

    fun getImage800pxUrl(): String? {
        return image800Px
    }

    fun setImage800pxUrl(image800pxUrl: String?) {
        image800Px = image800pxUrl
    }

    fun getImage1500pxUrl(): String? {
        return image1500Px
    }

    fun setImage1500pxUrl(image1500pxUrl: String?) {
        image1500Px = image1500pxUrl
    }

    fun getImageOriginalUrl(): String? {
        return imageOriginal
    }

    fun setImageOriginalUrl(imageOriginalUrl: String?) {
        imageOriginal = imageOriginalUrl
    }

    /**
     * As with any deleteFromRealm call, the object must be managed and a write transaction must be
     * open.
     */
    @Override
    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

    private var image160Px: String? = ""
    private var image400Px: String? = ""
    private var image800Px: String? = ""
    private var image1500Px: String? = ""
    private var imageOriginal: String? = ""
}
