/*
 * Reference named isStoreCoverChanged that the cover setter passes to onPropertyChanged; get and
 * set delegate to the receiver, and set requires a Boolean.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StoreCoverChangedProperty2(receiver: AppPreferences) : MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "isStoreCoverChanged",
    "isStoreCoverChanged()Z",
    0
) {
    override fun get() = (receiver as AppPreferences).isStoreCoverChanged
    override fun set(value: Any?) {
        (receiver as AppPreferences).isStoreCoverChanged = value as Boolean
    }
}
