/*
 * Gives editSyneZaPageNumber a named reference object; get and set go through the receiver, so a
 * set commits the page number and triggers onPropertyChanged.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Определяет, какую страничку мы заполняем в мастере постройки сайта.
 */
class EditSyneZaPageProperty(receiver: AppPreferences) :
MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "editSyneZaPageNumber", "getEditSyneZaPageNumber()I",
    0
) {
    override fun get() = (receiver as AppPreferences).editSyneZaPageNumber

    override fun set(value: Any?) {
        (receiver as AppPreferences).editSyneZaPageNumber = value as Int
    }
}
