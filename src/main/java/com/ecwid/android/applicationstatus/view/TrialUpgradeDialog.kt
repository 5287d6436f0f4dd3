package com.ecwid.android.applicationstatus.view

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.ecwid.android.general.base.Action
import com.myeshop.android.R

import dialogs.SimpleDialog

import util.DisplayText
import util.getParcelableArgument
import util.putParcelableArgument
import util.setMessage

/**
 * Title, button labels and description live in the arguments bundle, so they survive recreation of
 * the fragment.
 */
class TrialUpgradeDialog : DialogFragment() {

    /**
     * Listeners are not in the arguments. A recreated dialog starts with an empty holder, and its
     * buttons do nothing until the listeners are set again.
     */
    val listeners = ListenerHolder()

    private val titleResId: Int
        get() = requireArguments().getInt(ARG_TITLE_RES)

    private val positiveResId: Int
        get() = requireArguments().getInt(ARG_POSITIVE_RES)

    private val negativeResId: Int
        get() = requireArguments().getInt(ARG_NEGATIVE_RES)

    private val description: DisplayText
        get() = requireArguments().getParcelableArgument(ARG_DESCRIPTION)

    class ListenerHolder {
        var positiveListener: Action? = null
        var negativeListener: Action? = null
    }

    /**
     * A button whose listener is null still dismisses nothing extra; the safe call just skips the
     * action.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return SimpleDialog(context)
            .title(titleResId)
            .setMessage(description)
            .positiveButton(positiveResId) { listeners.positiveListener?.run() }
            .negativeButton(negativeResId) { listeners.negativeListener?.run() }
    }

    @Keep
    companion object {
        @Keep
        fun from(
            title: Int,
            description: DisplayText,
            positiveButton: Int? = null,
            negativeButton: Int? = null,
        ): TrialUpgradeDialog {
            // A null button id falls back to the upgrade-now or remind-later string, so both
            // button keys are always set.
            val args = bundleOf(
                ARG_TITLE_RES to title,
                ARG_POSITIVE_RES to (positiveButton ?: R.string.trial_upgrade_dialog_upgrade_now),
                ARG_NEGATIVE_RES to (negativeButton ?: R.string.trial_upgrade_dialog_remind_later)
            ).apply {
                putParcelableArgument(ARG_DESCRIPTION, description)
            }
            return TrialUpgradeDialog().apply {
                arguments = args
            }
        }

        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_POSITIVE_RES = "positive_res"
        private const val ARG_NEGATIVE_RES = "negative_res"
        private const val ARG_DESCRIPTION = "description"
    }

}
