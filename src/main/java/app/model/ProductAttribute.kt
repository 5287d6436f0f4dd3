/*
 * Realm-persisted copy of a product attribute, created either empty or from an
 * app.product.model.ProductAttribute, copying its id, name, value, type, show flag and both
 * translation maps.
 */
package app.model

import io.realm.RealmDictionary
import io.realm.RealmObject
import transliteration.Transliterator

open class ProductAttribute() : RealmObject() {
    constructor(source: app.product.model.ProductAttribute) : this() {
        attributeId = source.attributeId
        name = source.name
        // putAll copies the entries into this object's own dictionary instead of keeping a
        // reference to the source map.
        nameTranslated.putAll(source.nameTranslated)
        value = source.value
        valueTranslated.putAll(source.valueTranslated)
        type = source.type
        show = source.show
        // Must run after value is assigned. It stores the Transliterator-normalized form of value
        // and stays null when value is null.
        valueInsensitive = value?.let { Transliterator.normalize(it) }
    }

    var attributeId: Long = 0;
    var name: String? = ""
    var nameTranslated: RealmDictionary<String> = RealmDictionary()
    var value: String? = null
    var valueTranslated: RealmDictionary<String> = RealmDictionary()
    var type: String? = null
    var show: String? = null
    private var valueInsensitive: String? = null
}
