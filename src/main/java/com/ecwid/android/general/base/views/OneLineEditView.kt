/*
 * Provides a single-field text input built from an inflated layout whose EditText is required and
 * exposed as editText. The init block reads styled attributes for the hint, the input type and the
 * maximum length, then installs a focus handler, an editor-action forwarder and a text-change
 * forwarder, each built around this view. Callers set value, hint and maxLength, which write
 * straight to the EditText, and can assign the nullable callback properties; the focus handler
 * calls onFocusGain. The amount type pairs a numeric keyboard with a filter that caps the integer,
 * and maxLength keeps that filter when it swaps length limits.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.os.LocaleList
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ItemClickListener
import keyboard.showKeyboard
import app.ui.listeners.OneLineEditActionForwarder
import app.ui.listeners.OneLineEditTextForwarder
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import textinput.EditorActionForwarder
import app.dialog2.TextChangeListener
import views.findChildViewById
import android.text.InputType as TextInputType

class OneLineEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Called on each focus gain, before the keyboard is shown; setFocusGainListener writes the
     * same property.
     */
    var onFocusGain: (() -> Unit)? = null
    var onClickListener: (() -> Unit)? = null
    var onTextChangedListener: ((String) -> Unit)? = null
    var onEditorActionListener: ((actionId: Int, event: KeyEvent) -> Unit)? = null
    var onConsumableEditorActionListener: ((actionId: Int, event: KeyEvent) -> Boolean)? = null
    val attrs: AttributeSet? = attrs

    /**
     * Assigned in init from the inflated layout, and construction throws NullPointerException if
     * the layout lacks the field, so it is never null once the view exists.
     */
    @JvmField val editText: EditText

    var hint: String?
        set(value) {
            // Writes only when the text differs, so assigning the current hint leaves the field
            // untouched.
            if (editText.hint != value) {
                editText.hint = value
            }
        }
        get() = editText.hint?.toString()

    var value: String
        set(value) {
            // Skipping setText for an equal string means no text watchers fire and the cursor
            // stays put when the same value is set again.
            if (this.value != value) {
                editText.setText(value)
            }
        }
        get() = editText.text.toString()

    /**
     * The field starts at -1 before init runs. Init then sets it from the attribute, turning -1
     * into null, so the setter runs once and clears any length filter the layout gave the field.
     */
    var maxLength: Int? = -1
        set(value) {
            // Equal values return early so the filter array is not rebuilt.
            if (field == value) {
                return
            }
            field = value
            // Replaces only the length filter on the field and keeps the other filters. Null or 0
            // leaves no LengthFilter; any other value adds a single LengthFilter.
            editText.setFilters(
                editText.filters.filterNot { it is InputFilter.LengthFilter }.let { kept ->
                    if (value == null || value == 0) {
                        kept
                    } else {
                        kept + InputFilter.LengthFilter(value)
                    }
                }.toTypedArray()
            )
        }

    init {
        LayoutInflater.from(context).inflate(Layout.one_line_edit_view, this)

        val editTextId = ViewIds.one_line_edit_value
        editText = findChildViewById(editTextId, this) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(editTextId)
            )
        // Starts on the unfocused background; FocusChangeHandler swaps it when focus changes.
        setBackgroundResource(ColorResources.color_system_background)

        // INITIAL_FLAG is passed as the default style resource, and 0 means none is applied beyond
        // defStyleAttr.
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.OneLineValueInputView,
            defStyleAttr,
            INITIAL_FLAG
        ).apply {
            getString(StyleableIds.OneLineValueInputView_hint)?.let {
                editText.hint = it
            }

            val type = getInt(
                StyleableIds.OneLineValueInputView_type,
                InputType.STRING.value
            )
            // Attribute values are the values of the nested InputType enum; the platform class is
            // imported as TextInputType because of the name clash. Unknown values fall back to the
            // STRING flags, so 7 gives capitalised single-line text.
            editText.inputType = when (type) {
                InputType.STRING.value -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                InputType.MULTILINE_STRING.value -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_SENTENCES or TextInputType.TYPE_TEXT_FLAG_MULTI_LINE
                InputType.AMOUNT.value -> TextInputType.TYPE_CLASS_NUMBER

                else -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            // Replaces the whole filter array with the amount filter. This has to run before
            // maxLength below, whose setter keeps non-length filters, so the amount check
            // survives.
            if (type == InputType.AMOUNT.value) {
                editText.filters = arrayOf<InputFilter>(AmountInputFilter())
            }

            // With no maxLength attribute getInt returns -1, which becomes null; a value of 10
            // installs LengthFilter(10) next to any amount filter.
            maxLength = getInt(
                StyleableIds.OneLineValueInputView_maxLength,
                -1
            ).let {
                if (it == -1) null else it
            }

            // The TypedArray has to be recycled once all attributes are read.
            recycle()
        }

        editText.onFocusChangeListener = FocusChangeHandler()

        editText.setOnEditorActionListener(
            EditorActionForwarder(
                OneLineEditActionForwarder(
                    this
                )
            )
        )

        editText.addTextChangedListener(
            TextChangeListener(
                editText,
                OneLineEditTextForwarder(this)
            )
        )

        setOnClickListener(ItemClickListener(this, 3))
    }

    /**
     * Enables both the container and the field, since a parent's enabled state does not pass down
     * to its children.
     */
    fun setEnabledWidget(enabled: Boolean) {
        isEnabled = enabled
        editText.isEnabled = enabled
    }

    fun setFocusGainListener(listener: (() -> Unit)?) {
        onFocusGain = listener
    }

    fun setImeHintLocales(locales: LocaleList) {
        editText.setImeHintLocales(locales)
    }

    /**
     * Builds the candidate as the current text with the edited range replaced by the inserted
     * text, and keeps the edit
     * only if it parses as an Int in 0..100,000,000. Returning null accepts the input; returning
     * "" drops it. Example: "9999999" + "9" = 99,999,999 is accepted; one more "9" gives
     * 999,999,999 and is dropped. Non-digits and values past Int range throw NumberFormatException
     * and are dropped. A deletion has an empty source, so the remaining digits parse and are
     * accepted; an empty result is accepted as well.
     */
    private class AmountInputFilter : InputFilter {

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return try {
                val candidate =
                    dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
                if (candidate.isEmpty()) return null
                val newValue = candidate.toInt()
                if (newValue in 0..100_000_000) null else ""
            } catch (e: NumberFormatException) {
                ""
            }
        }
    }

    private inner class FocusChangeHandler : OnFocusChangeListener {

        /**
         * Swaps the background on both gain and loss. Only a gain calls onFocusGain and then opens
         * the keyboard, so the callback runs first.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            setBackgroundResource(
                if (hasFocus) {
                    ColorResources.color_system_background_focused
                } else {
                    ColorResources.color_system_background
                }
            )
            if (hasFocus) {
                onFocusGain?.invoke()
                editText.showKeyboard()
            }
        }
    }

    /**
     * Values are the integers the type attribute holds; only AMOUNT changes the filters.
     */
    enum class InputType(val value: Int) {
        STRING(0),
        AMOUNT(1),
        MULTILINE_STRING(2)
    }

    companion object {
        private const val INITIAL_FLAG = 0
    }
}
