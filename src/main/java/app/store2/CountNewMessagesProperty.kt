/*
 * Reference named countNewMessagesInOnlineChat whose get and set forward to the receiver; set
 * expects an Int, and any other type fails the cast.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class CountNewMessagesProperty(receiver: AppPreferences) :
MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "countNewMessagesInOnlineChat",
    "getCountNewMessagesInOnlineChat()I",
    0
) {
    override fun get() = (receiver as AppPreferences).countNewMessagesInOnlineChat

    override fun set(value: Any?) {
        (receiver as AppPreferences).countNewMessagesInOnlineChat = value as Int
    }
}
