/*
 * Handles a login result: with a user, notifies the credentials' callback and clears it; without
 * one, whatever the error, signs up a new user with the same username and password.
 */
package app.account

import com.parse.ParseUser
import app.common.PercentFormatter

class LoginDoneCallback(private val receiver: Credentials) : (ParseUser?, Throwable?) -> Unit  {

    override fun invoke(user: ParseUser?, e: Throwable?) {
        if (user != null) {
            // Login success
            receiver.callback.get()?.onUserReady(user)
            receiver.callback.set(null)
        } else {
            // Register new
            val userSignUp = ParseUser()
            userSignUp.username   = receiver.username
            userSignUp.setPassword(receiver.password)
            userSignUp.signUpInBackground(PercentFormatter(receiver, userSignUp))
        }
    }
}
