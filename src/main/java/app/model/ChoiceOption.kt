/*
 * Realm-stored option choice with display text, a price modifier and a default flag.
 */
package app.model

import io.realm.RealmObject

open class ChoiceOption : RealmObject() {

    var text: String = ""
    var priceModifierType: String = ""
    var priceModifier: Double = 0.0
    var isDefault: Boolean = false

}
