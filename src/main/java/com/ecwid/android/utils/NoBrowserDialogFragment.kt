/*
 * Builds a dialog with the no-browser title and text plus the default OK button from DialogUtils,
 * using the attached fragment's context.
 */
package com.ecwid.android.utils

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.resources.StringIds
import dialogs.DialogUtils as Helpers

class NoBrowserDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Helpers.addDefaultOkButton(
                Helpers.createDialogBuilder(requireContext())
                        .setTitle(StringIds.no_browser_title)
                        .setMessage(StringIds.no_browser_text)
        ).create()
    }
}
