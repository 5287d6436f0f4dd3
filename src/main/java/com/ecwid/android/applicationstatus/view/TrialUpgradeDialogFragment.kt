/*
 * Shows a trial upgrade prompt built from UpgradeDialogInfo passed in the fragment arguments. The
 * current billing availability picks the message and buttons. In-app billing shows the supplied
 * description, direct-web mode shows no message, and any other mode shows a not-available text
 * with only an OK button. The positive button starts the upgrade flow through BillingDestination,
 * which dismisses this fragment through its callback.
 */
package com.ecwid.android.applicationstatus.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import arguments.ArgDelegate
import app.billing.BillingAvailabilityManager
import app.billing.BillingMode
import com.ecwid.android.upgrade.StringOrRes
import com.ecwid.android.upgrade.UpgradeDialogInfo
import com.myeshop.android.R
import koin.ServiceLocator
import dialogs.createMaterialAlertDialogBuilder
import com.ecwid.android.utm.UtmSource as CacheOwner
import purchase.BillingDestination
import app.account2.ResourceStrings

class TrialUpgradeDialogFragment : DialogFragment() {

    /**
     * Resolved lazily; it is first read when the dialog is created.
     */
    private val billingInfoLazy = ServiceLocator.inject(BillingAvailabilityManager::class.java)
    internal val argUpgradeDialogInfo by ArgDelegate<UpgradeDialogInfo>(ARG_DIALOG_INFO)
    private val upgradeDialogPresenter = BillingDestination(this) { dismiss() }

    fun openUpgradeFlow() {
        // A missing key becomes an empty string, and a missing feature defaults to the APP source.
        val upgradeKey = argUpgradeDialogInfo?.key ?: ""
        upgradeDialogPresenter.launch(requireActivity(), upgradeKey, argUpgradeDialogInfo?.feature ?: CacheOwner.APP)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was created without its dialog info argument.
        val dialogInfo = requireNotNull(argUpgradeDialogInfo)
        val availability = billingInfoLazy.value.getAvailability()
        val isInAppBillingMode = availability.isInAppBilling
        val isDirectlyWebMode = availability == BillingMode.DIRECTLY_WEB
        val isBillingAvailable = availability.isAnyBilling

        val description = when {
            isInAppBillingMode -> dialogInfo.description
            isDirectlyWebMode -> StringOrRes(text = "")
            else -> StringOrRes(R.string.trial_upgrade_dialog_billing_not_available)
        }

        // The upgrade button appears only when some billing path exists, with a default label when
        // the info gives none.
        val confirmButton: Int? = if (isBillingAvailable) dialogInfo.confirmButtonRes
            ?: R.string.trial_upgrade_dialog_upgrade_now else null
        val cancelButton: Int =
            if (isBillingAvailable)
                dialogInfo.cancelButtonRes ?: R.string.trial_upgrade_dialog_remind_later
            else R.string.common_labels_ok_button

        // Resource ids are looked up as strings, and literal text is used as is.
        val message = description.resolve({ ResourceStrings.getString(it) }, { it })

        val dialog = createMaterialAlertDialogBuilder(requireContext())
            .setTitle(dialogInfo.titleRes)
            .setNegativeButton(cancelButton, null)
            .apply {
                // An empty message is left out, so direct-web mode shows only the title and
                // buttons.
                if (message.isNotEmpty()) {
                    setMessage(message)
                }
                if (confirmButton != null) {
                    setPositiveButton(confirmButton) { _, _ -> openUpgradeFlow() }
                }
            }

        return dialog.create()
    }

    override fun onResume() {
        // Replaces the default handler so that the positive button does not dismiss the dialog by itself
        (requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { openUpgradeFlow() }
        super.onResume()
    }

    companion object {
        private const val ARG_DIALOG_INFO = "dialog_info"
    }
}
