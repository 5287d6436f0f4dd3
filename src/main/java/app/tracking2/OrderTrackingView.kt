/*
 * Lists what the order tracking presenter and its handlers need from the screen: the tracking
 * number and carrier fields, focus, validity, progress bars and toasts.
 */
package app.tracking2

import app.dialog2.HapticCallback

interface OrderTrackingView : HapticCallback {
    fun getTrackingNumber(): String?
    fun setTrackingNumber(trackingNumber: String?)
    fun cancelEditing()
    fun setTrackingNumberFocused(focused: Boolean)
    fun hideHorizontalProgressBar()
    fun getCarrierName(): String?
    fun isValid(): Boolean
    fun showHorizontalProgressBar()
    fun isLoading(): Boolean
    fun getInputText(): String?
    fun showToast(text: String)
}
