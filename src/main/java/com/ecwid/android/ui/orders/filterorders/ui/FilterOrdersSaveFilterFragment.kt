/*
 * Shows a dialog where the user types a name for an order filter and saves it. onCreateDialog
 * inflates the layout and onCreateView hands that same view back, so onViewCreated wires the
 * field, buttons and flows onto one view. Save launches saveFilter with the current text. The view
 * model's state flow toggles the error view, and each command it emits triggers a haptic, sends
 * the name to the parent as a fragment result, hides the keyboard and closes the dialog.
 */
package com.ecwid.android.ui.orders.filterorders.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.ui.orders.filterorders.view.FilterOrdersSaveEditText
import com.myeshop.android.R
import arguments.ArgDelegate
import app.dialog2.HapticType
import app.dialog2.Haptics
import keyboard.hideKeyboard
import keyboard.showKeyboard
import androidx.lifecycle.viewModelScope
import app.orders.filter.saveFilter
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope
import app.orders.filter.FilterOrdersCustomFilterUseCase
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import dialogs.DialogUtils as Helpers
import views.setVisible

class FilterOrdersSaveFilterFragment : DialogFragment() {

    /**
     * Read from the "filter_orders_settings" argument and passed to the view model when it is
     * first created, so that argument must be present before viewModel is touched.
     */
    private val filterStoreSettings: FilterStoreOrdersSettings by ArgDelegate<FilterStoreOrdersSettings>("filter_orders_settings")

    val viewModel: FilterOrdersCustomFilterUseCase by viewModel {
        parametersOf(filterStoreSettings)
    }

    private lateinit var dialogView: View
    internal lateinit var editText: FilterOrdersSaveEditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_filter_order_save, null)

        val materialAlertDialogBuilder =
            Helpers.createMaterialAlertDialogBuilder(requireContext())

        return materialAlertDialogBuilder.setView(dialogView).create()
    }

    /**
     * Returns the view built in onCreateDialog, so that call must already have run or the lateinit
     * access throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = dialogView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window background transparent so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val saveButton = dialogView.findViewById<TextView>(R.id.dialog_filter_order_save_button)
        editText = dialogView.findViewById<FilterOrdersSaveEditText>(R.id.dialog_filter_order_text)
        val label = dialogView.findViewById<TextView>(R.id.dialog_filter_order_label_text_view)

        editText.setAccessibilityLabel(label)

        // Set once here because the listener reacts only to later edits: an empty field starts
        // with Save disabled.
        saveButton.isEnabled = editText.text.isNotEmpty()
        editText.valueChangeListener = { text ->
            saveButton.isEnabled = !text.isNullOrEmpty()
        }
        // The keyboard action goes through the same click handler as the button, while it is enabled.
        editText.editorActionListener = {
            if (saveButton.isEnabled) saveButton.callOnClick()
        }

        saveButton.setOnClickListener {
            // No result comes back from this call; success arrives through the commands flow
            // below.
            viewModel.viewModelScope.launch { viewModel.saveFilter(editText.text) }
        }
        val cancelButton =
            dialogView.findViewById<TextView>(R.id.dialog_filter_order_cancel_button)
        cancelButton.setOnClickListener {
            dismiss()
        }

        // launchWhenStarted pauses collection while the view is below STARTED and stops it when
        // the view is destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state.collect {
                editText.errorView.setVisible(it.hasError)
            }
        }

        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.commands.collect { command ->
                Haptics.performHaptic(dialogView, HapticType.CONFIRM)
                // Delivers the entered filter name to the parent fragment
                parentFragmentManager.setFragmentResult(
                    REQUEST_TO_GET_FILTER_NAME,
                    bundleOf(EXTRA_FILTER_ORDERS_NAME_FILTER to command.filterName)
                )
                hideKeyboard()
                dismiss()
            }
        }

        // Waits 200 ms before opening the keyboard on the field.
        Handler(Looper.getMainLooper()).postDelayed({
            editText.showKeyboard()
        }, 200)
    }

    companion object {
        private const val EXTRA_FILTER_ORDERS_NAME_FILTER = "extra_filter_orders_name_filter"
        /**
         * The fragment result is sent under this request key, with the name stored under
         * EXTRA_FILTER_ORDERS_NAME_FILTER.
         */
        const val REQUEST_TO_GET_FILTER_NAME: String = "request_to_get_filter_name"
    }
}
