/*
 * Pairs an edit text with a trailing suffix label from an inflated layout bound through
 * EditTextBinding. text reads and writes the inner edit text, and suffix updates the label, then
 * resizes it after a post. Focus listeners set on this view receive the inner edit text's focus
 * changes, and clicking the container focuses the edit text.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import product.binding.EditTextBinding
import app.resources2.DrawableIds
import app.resources2.Layout

class SuffixedEditText @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    lateinit var editText: EditText
    private lateinit var suffixView: TextView

    private var focusChangeListener: View.OnFocusChangeListener? = null

    var text: String
        get() {
            return editText.text.toString()
        }
        set(value) {
            editText.setText(value)
        }

    /**
     * Equal values are ignored; a new one also schedules updateSuffixSize, which runs after the
     * current message.
     */
    var suffix: String = ""
        set(value) {
            if (field != value) {
                field = value
                if (::suffixView.isInitialized) {
                    suffixView.text = value
                    post(::updateSuffixSize)
                }
            }
        }

    init {
        LayoutInflater
            .from(context)
            .inflate(Layout.view_suffixed_edit_text, this)

        EditTextBinding.bind(this)
        with(EditTextBinding.bind(this)) {
            this@SuffixedEditText.editText = editText
            suffixView = suffixText
        }
        setBackgroundResource(DrawableIds.sel_input_cell_background)

        // Callbacks report the inner edit text as the view, not this container.
        editText.setOnFocusChangeListener { view, hasFocus ->
            focusChangeListener?.onFocusChange(view, hasFocus)
        }
        setOnClickListener { editText.requestFocus() }
    }

    /**
     * Sets the label width in pixels to the measured suffix width; toInt truncates, so 23.7
     * becomes 23.
     */
    private fun updateSuffixSize() {
        val textWidth = suffixView.paint.measureText(suffix).toInt()

        suffixView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = textWidth
        }
    }

    /**
     * Keeps the inner edit text's enabled state in step with the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    /**
     * The listener is stored instead of passed to super, so only the inner edit text's focus
     * changes reach it.
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
