/*
 * Reference object named isChatOnline; get and set go through the receiver, so set also commits
 * and fires onPropertyChanged again.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ChatOnlineProperty(receiver: AppPreferences) :
    MutablePropertyReference0Impl(
        receiver, AppPreferences::class.java,
        "isChatOnline", "isChatOnline()Z",
        0
    ) {
    override fun get() = (receiver as AppPreferences).isChatOnline
    override fun set(value: Any?) {
        (receiver as AppPreferences).isChatOnline = value as Boolean
    }
}
