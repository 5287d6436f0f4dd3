package pushhandlers

import app.analytics4.IntercomManager
import com.ecwid.android.EcwidApplication
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Hands Intercom's pushes to Intercom's push client. [enabled] only while Intercom is set up for
 * this app (IntercomManager chose its working implementation). Written from its caller (the
 * messaging service).
 */
class FieldSpec(val application: EcwidApplication) {
    val client = IntercomPushClient()

    val enabled: Boolean
        get() = IntercomManager.impl is IntercomManager.IntercomImpl
}
