/*
 * Callbacks the custom item presenter and handlers use to drive the screen: errors, progress,
 * closing and the source id.
 */
package app.customitem

import app.orders2.CustomItem

interface CustomItemView {

    fun showItem(item: CustomItem)

    fun onKeyboardDone()

    fun close()

    fun showProgress()

    fun showError(message: String?)

    fun showNameError()

    fun showQuantityError()

    fun getSourceId(): String

    fun onItemUpdated()

    fun onDismiss()
}
