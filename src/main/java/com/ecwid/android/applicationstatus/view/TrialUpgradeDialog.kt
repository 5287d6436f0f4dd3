/*
 * Shows a two-button alert whose title, message and button labels are read from the fragment
 * arguments that `from` writes. Clicking a button runs the matching Runnable in `listeners`, if
 * one is set. The listeners are a plain field and are not stored in the arguments, so callers
 * assign them on the instance after `from` returns.
 */
package com.ecwid.android.applicationstatus.view

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.ecwid.android.upgrade.StringOrRes
import com.myeshop.android.R

import dialogs.createMaterialAlertDialogBuilder

class TrialUpgradeDialog : DialogFragment() {

    val listeners = ListenerHolder()

    private val titleResId: Int
        get() = requireArguments().getInt(ARG_TITLE_RES)

    private val positiveResId: Int
        get() = requireArguments().getInt(ARG_POSITIVE_RES)

    private val negativeResId: Int
        get() = requireArguments().getInt(ARG_NEGATIVE_RES)

    /**
     * Throws if the description argument is absent; `from` always stores it, so instances built
     * through `from` have one.
     */
    private val description: StringOrRes
        get() = requireArguments().getParcelable<StringOrRes>(ARG_DESCRIPTION)!!

    class ListenerHolder {
        var positiveListener: Runnable? = null
        var negativeListener: Runnable? = null
    }

    /**
     * The dialog is rebuilt from the arguments on each call. The description is resolved with two
     * functions: a resource id is looked up with getString, and a plain string is returned
     * unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return createMaterialAlertDialogBuilder(context)
            .setTitle(titleResId)
            .setMessage(description.resolve({ context.getString(it) }, { it }))
            .setPositiveButton(positiveResId) { _, _ -> listeners.positiveListener?.run() }
            .setNegativeButton(negativeResId) { _, _ -> listeners.negativeListener?.run() }
            .create()
    }

    @Keep
    companion object {
        @Keep
        fun from(
            title: Int,
            description: StringOrRes,
            positiveButton: Int? = null,
            negativeButton: Int? = null,
        ): TrialUpgradeDialog {
            // Buttons left null fall back to the default labels, so from(title, desc) gets
            // "upgrade now" and "remind later" resources.
            val args = bundleOf(
                ARG_TITLE_RES to title,
                ARG_POSITIVE_RES to (positiveButton ?: R.string.trial_upgrade_dialog_upgrade_now),
                ARG_NEGATIVE_RES to (negativeButton ?: R.string.trial_upgrade_dialog_remind_later)
            ).apply {
                putParcelable(ARG_DESCRIPTION, description)
            }
            return TrialUpgradeDialog().apply {
                arguments = args
            }
        }

        /**
         * These keys are shared by `from` and the property getters, so both sides must change
         * together.
         */
        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_POSITIVE_RES = "positive_res"
        private const val ARG_NEGATIVE_RES = "negative_res"
        private const val ARG_DESCRIPTION = "description"
    }

}
