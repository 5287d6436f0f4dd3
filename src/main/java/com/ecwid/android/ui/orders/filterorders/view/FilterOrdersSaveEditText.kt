/*
 * Wraps an inflated text field and its error label for the order-filter form. Construction looks
 * up the error text, the edit text and the text input layout, and throws if any of them is
 * missing. The edit text gets a text watcher and an editor-action listener, each built with this
 * view. The two callback properties are slots for callers, and text returns an empty string when
 * the field holds no text.
 */
package com.ecwid.android.ui.orders.filterorders.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import views.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.myeshop.android.R
import ui.filterorders.EditorActionListener
import ui.filterorders.FilterOrdersTextWatcher

class FilterOrdersSaveEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var valueChangeListener: ((String?) -> Unit)? = null;
    var editorActionListener: (() -> Unit)? = null;

    lateinit var valueEditText: TextInputEditText

    lateinit var errorView: TextView

    val text: String
        get() = valueEditText.text?.toString() ?: ""

    /**
     * Points the given label's labelFor at the edit text's id, so accessibility services announce
     * the label for this field.
     */
    fun setAccessibilityLabel(item: TextView) {
        item.labelFor = valueEditText.id
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_save_edit_text, this, false).apply {
            addView(this)
            val errorTextView = ViewUtils.findChildViewById(R.id.errorTV, this) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.errorTV))
            val valueInput = ViewUtils.findChildViewById(R.id.valueET, this) as TextInputEditText?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.valueET))
            // The result is discarded; the lookup only makes construction fail when the layout
            // lacks this view.
            ViewUtils.findChildViewById(R.id.valueTIL, this) as TextInputLayout?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.valueTIL))
            valueEditText = valueInput
            errorView = errorTextView
            valueEditText.addTextChangedListener(FilterOrdersTextWatcher(this@FilterOrdersSaveEditText))
            valueEditText.setOnEditorActionListener(EditorActionListener(this@FilterOrdersSaveEditText))
        }
    }
}
