/*
 * Shows a bottom sheet that lists candidate tracking numbers, one row per entry. It reports the
 * user's pick, and the sheet's dismissal, to whichever parent fragment or activity implements
 * CodeSelectionListener. A row click is handed to selectionHolder. Selections come back out
 * through forwardSelection only while the fragment is between onStart and onStop.
 */
package com.ecwid.android.ui.scanner.ordertracking.codeselection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import ui.binding.LinearBinding
import codeselect.SelectionListener
import codeselect.SelectionState
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import arguments.ArgDelegate as ListArgumentDelegate
import orderscan.CodeSelectionListener
import app.scanner.res.LayoutIds
import app.scanner.res.ViewIds
import views.ViewUtils

class CodeSelectionFragment :
    BottomSheetViewBindingFragment<LinearBinding>(),
    SelectionListener {

    companion object

    private lateinit var numbersContainer: LinearLayout

    /**
     * This must be assigned before show. When it is null, no rows are added.
     */
    var argTrackingNumbersList: List<String>? by ListArgumentDelegate()
    val selectionHolder: SelectionState = SelectionState()

    /**
     * This is the SelectionListener callback. It is silently dropped when no host implements
     * CodeSelectionListener.
     */
    override fun forwardSelection(code: String) {
        listener?.onCodeSelected(code)
    }

    override fun bindViews(binding: LinearBinding) {
        numbersContainer = binding.container
    }

    /**
     * Three views are checked in order: the container, the description, then the title. Only the
     * container is kept. If the container exists but the description does not, viewId already
     * points at the description, so the exception names the description.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LinearBinding {
        val view = inflater.inflate(LayoutIds.fragment_code_selection, container, false)
        // Tracks the view that is checked last, so a missing one can be reported by name
        var viewId = ViewIds.fragment_code_selection_linear_layout_numbers_container
        val numbersLayout = ViewUtils.findChildViewById(viewId, view) as LinearLayout?
        if (numbersLayout != null) {
            viewId = ViewIds.fragment_code_selection_text_widget_description
            if (ViewUtils.findChildViewById(viewId, view) as TextWidget? != null) {
                viewId = ViewIds.fragment_code_selection_text_widget_title
                if (ViewUtils.findChildViewById(viewId, view) as TextWidget? != null) {
                    return LinearBinding(view as LinearLayout, numbersLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: LinearBinding) {
    }

    override fun onBindingCreated(state: Bundle?, binding: LinearBinding) {
        // Every row except the last shows a divider. With three numbers, only row index 2 hides
        // it.
        argTrackingNumbersList?.let { numbers ->
            numbers.forEachIndexed { index, number ->
                TrackingNumberSelectItemView(requireContext()).apply {
                    text = number
                    // The row's text is read when the click happens, not when the row is built.
                    setOnClickListener { selectionHolder.applySelection(text) }
                    if (index == numbers.lastIndex) {
                        setDividerVisibility(false)
                    }
                }.also { view ->
                    numbersContainer.addView(view)
                }
            }
        }
    }

    /**
     * The parent fragment is preferred over the activity. This is the scanner fragment when the
     * sheet was shown with its childFragmentManager.
     */
    private val listener: CodeSelectionListener?
        get() = parentFragment as? CodeSelectionListener ?: requireActivity() as? CodeSelectionListener

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // The host is told after the base class has handled the dismissal, whether or not a code
        // was chosen.
        listener?.onDismissed()
    }

    override fun onStart() {
        super.onStart()
        // This is cleared in onStop, so selections made while stopped never reach
        // forwardSelection.
        selectionHolder.listener = this
    }

    override fun onStop() {
        selectionHolder.listener = null
        super.onStop()
    }

}
