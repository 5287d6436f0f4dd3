package login

import com.android.billingclient.api.a_2

/** The login screen's event log, written from its caller (the QR-code login result): messages go under its class name. */
class LoginTracker {
    @JvmField
    val errorLogger = a_2(this)
}
