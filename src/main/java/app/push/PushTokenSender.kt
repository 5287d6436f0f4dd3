/*
 * Common contract for push token destinations; callers may pass null.
 */
package app.push

interface PushTokenSender {
    fun sendToken(token: String?)
}
