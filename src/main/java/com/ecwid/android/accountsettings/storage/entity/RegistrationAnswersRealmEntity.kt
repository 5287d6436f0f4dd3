/*
 * Keeps a subset of RegistrationAnswers as nullable strings for Realm storage.
 */
package com.ecwid.android.accountsettings.storage.entity

import androidx.annotation.Keep
import io.realm.RealmObject
import app.settings3.RegistrationAnswers

@Keep
open class RegistrationAnswersRealmEntity : RealmObject {

    var alreadySelling: String? = null

    var forSomeone: String? = null

    var goods: String? = null

    var platform: String? = null

    var website: String? = null

    constructor()

    /**
     * Sets only platform and goods, with goods taken from vertical; alreadySelling, forSomeone and
     * website stay null.
     */
    constructor(registrationAnswers: RegistrationAnswers) : this() {
        platform = registrationAnswers.platform
        goods = registrationAnswers.vertical
    }
}
