/*
 * Realm copy of a Ribbon: the secondary constructor copies text and colorValue, while Realm's
 * no-arg constructor leaves the defaults.
 */
package com.ecwid.android.data.products.api.storage.entities

import androidx.annotation.Keep
import io.realm.RealmObject
import app.product.model.Ribbon

@Keep
open class RibbonRealmEntity() : RealmObject() {

    var text: String? = ""

    var color: Int = 0

    constructor(ribbon: Ribbon) : this() {
        text = ribbon.text
        color = ribbon.colorValue
    }
}
