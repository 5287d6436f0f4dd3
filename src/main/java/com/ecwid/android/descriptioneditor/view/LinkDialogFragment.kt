/*
 * Builds an insert-link dialog with a URL field, a link text field, and OK and Cancel buttons. The
 * link text is pre-filled from initialText, which is kept in the fragment arguments. The OK button
 * goes to a LinkDialogClickListener that holds this fragment. The widget fields are assigned only
 * inside onCreateDialog.
 */
package com.ecwid.android.descriptioneditor.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.myeshop.android.R
import com.myeshop.android.databinding.FragmentDialogInsertLinkBinding
import app.descriptioneditor.LinkDialogClickListener
import arguments.ArgDelegate
import dialogs.DialogUtils as Helpers

/**
 * The system recreates fragments through the empty primary constructor. The secondary constructor
 * only stores the text into the arguments.
 */
internal class LinkDialogFragment() : DialogFragment() {

	constructor(initialText: String) : this() {
		this.initialText = initialText
	}

	/**
	 * Kept in the arguments, so the dialog the system recreates (after a rotation or a process
	 * restore) shows the same text.
	 */
	var initialText by ArgDelegate<String?>("initial_text")

	/**
	 * Unlike initialText, this is not kept in the arguments. After the system recreates the
	 * fragment it is null until a caller assigns it again.
	 */
	@JvmField
	var onLinkConfirmed: ((String, String) -> Unit)? = null

	/**
	 * Assigned in onCreateDialog; reading either widget before then throws
	 * UninitializedPropertyAccessException.
	 */
	internal lateinit var urlWidget: EditTextWidget
	internal lateinit var linkTextWidget: EditTextWidget

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		val binding = FragmentDialogInsertLinkBinding.inflate(layoutInflater)

		val linkTextWidget = binding.fragmentDialogLinkEditTextWidgetLinkText

		val urlWidget = binding.fragmentDialogLinkEditTextWidgetUrl

		val alertDialogBuilder = Helpers
			.createMaterialAlertDialogBuilder(requireContext())
			.setTitle(R.string.description_editor_insert_link)
			.setView(binding.root)

		val alertDialog = Helpers.addCancelButton(
			Helpers.addOkButton(alertDialogBuilder, LinkDialogClickListener(this))
		).create()

		this.urlWidget = urlWidget
		this.linkTextWidget = linkTextWidget

		urlWidget.requestFocus()
		// Pre-fill the link text field
		this.linkTextWidget.setText(initialText)

		return alertDialog
	}
}
