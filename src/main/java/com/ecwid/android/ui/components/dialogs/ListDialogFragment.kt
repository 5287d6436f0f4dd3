/*
 * Shows a dialog listing the strings of a string-array resource. newInstance stores the array's
 * resource id in the arguments. onCreateDialog reads that id back, loads the array through the
 * shared resources wrapper and builds a Material alert dialog with one-line rows. Row clicks go to
 * an ItemClickListener built with this fragment.
 */
package com.ecwid.android.ui.components.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import app.account2.ResourceStrings
import listeners.ItemClickListener
import dialogs.DialogUtils as Helpers

class ListDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** A dialog listing the string array [items], read back in onCreateDialog. */
        fun newInstance(items: Int): ListDialogFragment =
            ListDialogFragment().apply { arguments = Bundle().apply { putInt("items", items) } }
    }

    /**
     * Callback that takes the clicked row index, and null until a caller sets it.
     */
    var onItemSelectedListener: ((which: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing key reads as 0, which getStringArray rejects with Resources.NotFoundException.
        val items = requireArguments().getInt("items")
        val data = ResourceStrings.wrapper
                .resources
                .getStringArray(items)
        val adapter = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                data
        )

        return Helpers.createMaterialAlertDialogBuilder(requireContext())
                .setAdapter(adapter, ItemClickListener(this))
                .create()
    }
}
