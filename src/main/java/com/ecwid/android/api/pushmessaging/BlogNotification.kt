/*
 * Push payload for a blog item, adding alert text to the base fields.
 */
package com.ecwid.android.api.pushmessaging

import androidx.annotation.Keep

@Keep
class BlogNotification : Notification() {

    var alert: String? = null
}
