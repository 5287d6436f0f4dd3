/*
 * Stores the Facebook Messenger settings as a Realm object, filled by copying from
 * FbMessengerSettings.
 */
package com.ecwid.android.accountsettings.storage.entity

import androidx.annotation.Keep
import io.realm.RealmObject
import app.settings3.FbMessengerSettings

@Keep
open class FbMessengerSettingsRealmEntity() : RealmObject() {
    var enabled: Boolean = false
    var pageId: String? = null

    /**
     * Copies both fields once; later changes to the source are not reflected here.
     */
    constructor(fbMessengerSettings: FbMessengerSettings) : this() {
        enabled = fbMessengerSettings.enabled
        pageId = fbMessengerSettings.pageId
    }
}
