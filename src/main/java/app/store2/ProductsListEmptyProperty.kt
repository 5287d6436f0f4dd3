/*
 * Reference named isProductsListEmpty, passed by that property's setter to onPropertyChanged; get
 * and set delegate to the receiver's property.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ProductsListEmptyProperty(receiver: AppPreferences) :
MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "isProductsListEmpty", "isProductsListEmpty()Z",
    0
) {
    override fun get() = (receiver as AppPreferences).isProductsListEmpty
    override fun set(value: Any?) {
        (receiver as AppPreferences).isProductsListEmpty = value as Boolean
    }
}
