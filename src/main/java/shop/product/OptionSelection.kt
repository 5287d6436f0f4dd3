/*
 * Realm-stored choice of a product option, with its price modifier and modifier type.
 */
package shop.product

import io.realm.RealmObject

open class OptionSelection : RealmObject() {
    var selectionTitle: String? = ""
    var selectionModifier: Double = 0.0
    var selectionModifierType: String? = ""
}
