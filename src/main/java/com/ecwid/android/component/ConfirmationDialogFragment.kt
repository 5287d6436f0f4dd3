/*
 * Builds a confirmation dialog with a title, a message and two buttons, configured only through
 * fragment arguments. newInstance writes each non-null option into a Bundle under a private key,
 * and onCreateDialog reads them back. For title and message, a non-zero resource id wins over
 * literal text, and missing button labels become the platform OK and Cancel strings. Button taps
 * call positiveCallback or negativeCallback, which are plain properties and not arguments, so a
 * fragment recreated from its arguments starts with both null.
 */
package com.ecwid.android.component

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import dialogs.DialogUtils as DialogBuilders
import app.account2.ResourceStrings
import kotlin.jvm.JvmStatic

class ConfirmationDialogFragment : DialogFragment() {
    var positiveCallback: (() -> Unit)? = null
    var negativeCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An absent int key reads as 0, so 0 means no resource id. The title then falls back to
        // the literal KEY_TITLE text, and is null when neither was given.
        val title: String? = if (requireArguments().getInt(KEY_TITLE_RES_ID) != 0) {
            ResourceStrings.getStringRes(requireArguments().getInt(KEY_TITLE_RES_ID))
        } else {
            requireArguments().getCharSequence(KEY_TITLE)?.toString()
        }
        val builder = DialogBuilders.create(requireContext())
        return builder.setMessage(
            if (requireArguments().getInt(KEY_MESSAGE_RES_ID) != 0) {
                resources.getString(requireArguments().getInt(KEY_MESSAGE_RES_ID))
            } else {
                // The message falls back to an empty string when neither an id nor text was
                // supplied.
                requireArguments().getCharSequence(KEY_MESSAGE)?.toString() ?: ""
            }
        ).setTitle(title).setPositiveButton(
            requireArguments().getInt(KEY_POSITIVE_RES_ID, android.R.string.ok)) { _, _ ->
            positiveCallback?.invoke()
        }.setNegativeButton(requireArguments().getInt(KEY_NEGATIVE_RES_ID, android.R.string.cancel)) { _, _ ->
            negativeCallback?.invoke()
        }.create()
    }

    companion object Factory {
        private const val KEY_MESSAGE_RES_ID = "message_res_id"
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE_RES_ID = "title_res_id"
        private const val KEY_TITLE = "title"
        private const val KEY_POSITIVE_RES_ID = "positive_res_id"
        private const val KEY_NEGATIVE_RES_ID = "negative_res_id"
        private const val KEY_POSITIVE_COLOR_RES_ID = "positive_color_res_id"
        const val REQUEST_NONE = 0

        @JvmStatic
        fun newInstance(
            @StringRes messageResId: Int? = null,
            message: CharSequence? = null,
            @StringRes titleResId: Int? = null,
            @StringRes positiveResId: Int? = null,
            @StringRes negativeResId: Int? = null,
            @ColorRes positiveColorResId: Int? = null,
            title: CharSequence? = null
        ): ConfirmationDialogFragment {
            val fragment = ConfirmationDialogFragment()
            fragment.arguments = Bundle().apply {
                // Only non-null options are written. For example, newInstance(message = "Delete?")
                // stores just KEY_MESSAGE, so onCreateDialog reads 0 for every id and shows
                // "Delete?" with OK and Cancel buttons.
                messageResId?.also { putInt(KEY_MESSAGE_RES_ID, messageResId) }
                message?.also { putCharSequence(KEY_MESSAGE, message) }
                titleResId?.also { putInt(KEY_TITLE_RES_ID, titleResId) }
                title?.also { putCharSequence(KEY_TITLE, title) }
                positiveResId?.also { putInt(KEY_POSITIVE_RES_ID, positiveResId) }
                negativeResId?.also { putInt(KEY_NEGATIVE_RES_ID, negativeResId) }
                positiveColorResId?.also { putInt(KEY_POSITIVE_COLOR_RES_ID, positiveColorResId) }
            }
            return fragment
        }
    }
}
