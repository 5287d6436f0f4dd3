package shipping.method

import androidx.annotation.StringRes

/**
 * MVP callback for updating UI state based on shipping method name validation.
 */
interface ShippingNameCallback {
    /**
     * Displays validation error message.
     *
     * @param messageResId Resource id of the error message.
     */
    fun showNameError(@StringRes messageResId: Int)

    /**
     * Called when a name is accepted; checkName calls it when the name matches no existing title.
     */
    fun onNameAccepted()
}
