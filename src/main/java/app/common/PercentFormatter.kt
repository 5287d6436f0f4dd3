package app.common

import app.account.Credentials
import com.parse.ParseException
import com.parse.ParseUser
import com.parse.SignUpCallback

/**
 * Sign-up result of the push user registered by LoginDoneCallback: on success the new user is
 * handed to the pending callback, which is then cleared, as after a login.
 */
class PercentFormatter(private val receiver: Credentials, private val user: ParseUser) : SignUpCallback {

    override fun done(e: ParseException?) {
        if (e == null) {
            receiver.callback.get()?.onUserReady(user)
            receiver.callback.set(null)
        }
    }
}
