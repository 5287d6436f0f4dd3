/*
 * Shows an alert dialog for a coded product failure with Close and Retry buttons. The companion
 * factory stores the title, the formatted message and a retry tag in the fragment arguments. Lazy
 * properties read these values back on first access and throw if one is missing. onCreateDialog
 * requires the parent fragment to implement DialogCallback and wires the buttons to it. The Retry
 * button hands the stored tag back, so the parent knows which operation to run again.
 */
package com.ecwid.android.retry.main

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.account2.ResourceStrings
import app.billing.plan.DialogClickListener
import app.product.result.ProductFailure
import app.resources.StringIds
import app.retry2.RetryDialogClickListener
import app.retry2.RetryDialogConstants
import app.retry2.RetryScreen
import core.AppComponent
import dialogs.DialogUtils as Helpers

class RetryDialogFragment : DialogFragment() {

    companion object Factory {
        /**
         * The failure is stored as strings because fragment arguments survive recreation. For
         * example, code 500 with message "Timeout" becomes "500: Timeout", which fills the
         * errorMessage placeholder of the description.
         */
        fun newInstance(retryTag: String, failure: ProductFailure.ProductFailureReason.CodedFailure)
            = RetryDialogFragment().apply {
                arguments = Bundle().also {
                    // Despite its name, this value is the fixed dialog title, the same for every
                    // failure. The failure code appears only inside the message.
                    val code = ResourceStrings.getStringRes(StringIds.incompleteAction_title)
                    val message = ResourceStrings.formatWithPairs(
                        StringIds.incompleteAction_description,
                        "errorMessage" to "${failure.code}: ${failure.message}"
                    )

                    it.putString("error_code", code)
                    it.putString("error_message", message)
                    it.putString("retry_tag_key", retryTag)
                }
            }
    }

    private val errorSource = RetryDialogConstants

    /**
     * Lazy, so the arguments are read only once the dialog is built. An instance not created
     * through newInstance throws on first access.
     */
    private val errorCode by lazy {
        arguments?.getString("error_code") ?: throw java.lang.RuntimeException("No extra 'error_code'")
    }

    private val errorMessage by lazy {
        arguments?.getString("error_message") ?: throw java.lang.RuntimeException("No extra 'error_message")
    }

    val retryTag by lazy {
        arguments?.getString("retry_tag_key") ?: throw java.lang.RuntimeException("No extra 'retry_tag_key")
    }

    interface DialogCallback {
        fun onRetry(retryTag: String)
        fun onClose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Checked when the dialog is created, so hosting this fragment under a parent that does
        // not implement DialogCallback fails at once rather than on a button press.
        val parentCallback = parentFragment as? DialogCallback ?: throw RuntimeException("Parent fragment should implement DialogCallback.")

        val builder = Helpers.createMaterialAlertDialogBuilder(requireContext())
            .setTitle(errorCode)
            .setMessage(errorMessage)

        RetryScreen.refreshableProvider().refresh()
        // The Help button is added only when the support chat is available, while Close is always
        // present.
        if (AppComponent.holder.get().isChatAvailable()) {
            builder.setNeutralButton(
                StringIds.common_labels_help_button,
                RetryDialogClickListener(this, parentCallback)
            )
        }
        builder.setNegativeButton(
            StringIds.common_labels_close_button,
            DialogClickListener(this, parentCallback, 1)
        )
        // Passes back the tag given to newInstance, so a parent that shows several retry dialogs
        // can tell which one to retry.
        builder.setPositiveButton(StringIds.common_labels_retry_button) { _, _ -> parentCallback.onRetry(retryTag) }
        return builder.create()
    }
}
