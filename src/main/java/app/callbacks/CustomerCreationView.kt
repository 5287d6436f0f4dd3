/*
 * Declares what a customer creation screen offers the code driving it: the form field values,
 * enabling of the add button and form, email error messages, and inherited haptic callbacks.
 */
package app.callbacks

import app.analytics4.AnalyticsScreen2
import app.customer.CustomerCreateMode
import app.dialog2.HapticCallback

interface CustomerCreationView : HapticCallback {
    fun enableAddButton()

    fun disableAddButton()

    val requestTag: String?

    val mode: CustomerCreateMode?

    val name: String?

    val email: String?

    val phone: String?

    fun enableForm()

    fun disableForm()

    fun clearEmailError()

    fun showEmailAlreadyUsed()

    fun showInvalidEmail()

    val sourceAnalyticsScreen: AnalyticsScreen2?
}
