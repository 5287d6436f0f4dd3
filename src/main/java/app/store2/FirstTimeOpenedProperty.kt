/*
 * Named reference for isFirstTimeOpened, used by its setter and by ResetPreferencesAction; set
 * routes through the real setter and requires a Boolean.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class FirstTimeOpenedProperty(receiver: AppPreferences) :
MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "isFirstTimeOpened", "isFirstTimeOpened()Z",
    0
) {
    override fun get() = (receiver as AppPreferences).isFirstTimeOpened
    override fun set(value: Any?) {
        (receiver as AppPreferences).isFirstTimeOpened = value as Boolean
    }
}
