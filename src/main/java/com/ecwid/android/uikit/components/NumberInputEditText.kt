/*
 * Base class for text fields that hold one number and reformat their text after every edit.
 * NumberTextWatcher turns the edited text into a number with parseNumber and assigns it to value.
 * Blank text falls back to initialValue, and unparseable text falls back to the last accepted
 * inputValue. The value setter rejects numbers that fail isWithinLimit, writes the formatted text
 * with the watcher detached, and records inputValue. Meanwhile the watcher keeps the cursor at the
 * same distance from the end across the reformatting.
 */
package com.ecwid.android.uikit.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import app.systemui.TextChangeAdapter
import com.google.android.material.textfield.TextInputEditText
import kotlin.properties.Delegates

abstract class NumberInputEditText<T : Number>(
    context: Context, attributeSet: AttributeSet?
) : TextInputEditText(context, attributeSet) {

    /**
     * This is read while the base class is being constructed, so an override must not depend on
     * subclass fields that are initialised later.
     */
    abstract val initialValue: T

    abstract fun parseNumber(text: String): Double?

    abstract fun formatNumber(number: T): String

    abstract fun isWithinLimit(number: T): Boolean

    /**
     * The offset is measured from the end because reformatting changes the length. In "1.23" with
     * the cursor after "1.2" the offset is 1; after the text becomes "12.34", setting 1 puts the
     * cursor after "12.3". The setter clamps the position to 0..length.
     */
    private var cursorPositionFromEnd: Int
        get() = (text?.length ?: 0) - selectionStart
        set(position) = text?.let { setSelection((it.length - position).coerceIn(0, it.length)) } ?: Unit

    var inputValue: T by Delegates.observable(initialValue) { _, oldValue, newValue ->
        if (oldValue != newValue) {
        }
    }

    fun applyDoubleValue(value: Double?) {
        this.value = value as T
        cursorPositionFromEnd = 0
    }

    var value: T
        get() = text.toString().run {
            (if (isBlank()) initialValue else parseNumber(this) ?: inputValue) as T
        }
        set(value) {
            // Without this, setText would fire afterTextChanged, which assigns value again and
            // recurses.
            removeTextChangedListener(numberTextWatcher)

            // A number over the limit is replaced by the previous inputValue, so the text reverts
            // to that value.
            val correctValue: T = value
                .takeIf { isWithinLimit(it) } ?: inputValue

            setText(formatNumber(correctValue))
            inputValue = correctValue

            addTextChangedListener(numberTextWatcher)
        }

    var numberTextWatcher = NumberTextWatcher()

    init {
        addTextChangedListener(numberTextWatcher)
    }

    inner class NumberTextWatcher : TextChangeAdapter() {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val string = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            val string = s.toString()
            // The offset is saved before value is reassigned, because the setter replaces the
            // text.
            val length = cursorPositionFromEnd

            value = (if (string.isBlank()) initialValue else {
                parseNumber(string) ?: inputValue
            }) as T

            cursorPositionFromEnd = length
        }
    }
}
