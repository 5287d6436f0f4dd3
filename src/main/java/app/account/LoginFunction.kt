/*
 * Logs out any current user, then logs in synchronously with the stored credentials.
 */
package app.account

import com.parse.ParseUser

class LoginFunction(private val receiver: Credentials) : () -> ParseUser {

    override fun invoke(): ParseUser {
        ParseUser.logOut()
        return ParseUser.logIn(receiver.username, receiver.password)
    }

}
