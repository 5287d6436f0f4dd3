/*
 * Defines what a wholesale price presenter reads from and sets on its screen, including quantity,
 * price bounds and values, range display, error, progress and dismissal, plus haptic callbacks.
 */
package wholesale.ui

import app.dialog2.HapticCallback

interface WholesalePriceView : HapticCallback {

    val id: Long
    fun getQuantity(): Int
    fun getMinPrice(): Long
    fun refresh()
    fun getIsEditable(): Boolean
    fun getPrice(): Double
    fun setPriceId(id: Long)
    fun setPrice(price: Double?)
    fun clearPrices()
    fun setPriceRange(min: Double, max: Double)
    fun showPriceRange()
    fun showNoPrices()
    fun showError()
    fun hideProgress()
    fun dismiss()
}
