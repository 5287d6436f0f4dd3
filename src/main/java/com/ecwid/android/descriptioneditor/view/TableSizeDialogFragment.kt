/*
 * Builds an insert-table dialog with row and column number fields, and OK and Cancel buttons. The
 * OK button goes to a TableSizeClickListener holding this fragment. onSizeConfirmed is a plain
 * field, not an argument, so after the system recreates the fragment it stays null until set
 * again.
 */
package com.ecwid.android.descriptioneditor.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ecwid.android.uikit.widgets.editwidgets.LongEditTextWidget
import com.myeshop.android.R
import com.myeshop.android.databinding.FragmentDialogInsertTableBinding
import app.descriptioneditor.TableSizeClickListener
import dialogs.DialogUtils as Helpers

internal class TableSizeDialogFragment : DialogFragment() {

	var onSizeConfirmed: ((Long, Long) -> Unit)? = null

	/**
	 * Assigned only in onCreateDialog; reading them earlier throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var rowsWidget: LongEditTextWidget
	internal lateinit var columnsWidget: LongEditTextWidget

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		val binding = FragmentDialogInsertTableBinding.inflate(layoutInflater)

		val columnsWidget = binding.fragmentTableSizeEditTextWidgetColumns

		val rowsWidget = binding.fragmentTableSizeEditTextWidgetRows

		val alertDialogBuilder = Helpers
			.createMaterialAlertDialogBuilder(requireContext())
			.setTitle(R.string.description_editor_insert_table)
			.setView(binding.root)

		val alertDialog = Helpers.addCancelButton(
			Helpers.addOkButton(alertDialogBuilder, TableSizeClickListener(this))
		).create()

		this.columnsWidget = columnsWidget
		this.rowsWidget = rowsWidget

		// Default to 2 rows and 3 columns
		rowsWidget.applyValue(2L)
		// The defaults are written on every onCreateDialog call, including when the system
		// recreates the dialog.
		this.columnsWidget.applyValue(3L)

		return alertDialog
	}
}
