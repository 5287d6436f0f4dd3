/*
 * Reference named timeLastMessageFromAgentInOnlineChat that forwards get and set to the receiver;
 * set needs a Long, so a boxed Int fails the cast rather than widening.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class LastAgentMessageTimeProperty(receiver: AppPreferences) : MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "timeLastMessageFromAgentInOnlineChat",
    "getTimeLastMessageFromAgentInOnlineChat()J",
    0
) {
    override fun get() = (receiver as AppPreferences).timeLastMessageFromAgentInOnlineChat

    override fun set(value: Any?) {
        (receiver as AppPreferences).timeLastMessageFromAgentInOnlineChat = value as Long
    }
}
