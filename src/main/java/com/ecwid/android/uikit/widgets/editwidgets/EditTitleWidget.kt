/*
 * Configures a titled text field from XML attributes at construction: text, input type, length
 * limit and capitalization go to the inherited editTextField, while hint and error live on the
 * TextInputLayout. Afterwards, callers change hint and error through the setters and observe text
 * through a ValueChangeWatcher.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import product.wizard.MoneyUtils

class EditTitleWidget(
    context: Context,
    attrs: AttributeSet
) : EditWidget(context, attrs) {

    private lateinit var textInputLayout: TextInputLayout

    /**
     * Inflation must come first, because the two findViewById calls below only find views once the
     * layout is attached to this widget.
     */
    init {
        inflate(context, Layout.v_edit_title_widget, this)

        editTextField = findViewById(ViewIds.content)
        textInputLayout = findViewById<TextInputLayout>(ViewIds.text_input_layout).apply {
            isHintAnimationEnabled = false
        }

        context.obtainStyledAttributes(attrs, StyleableIds.EditTitleWidget, 0, 0).run {
            editTextField.setText(getString(StyleableIds.EditTitleWidget_android_text))
            textInputLayout.hint = getString(StyleableIds.EditTitleWidget_android_hint)
            // Without an inputType attribute the field takes plain multi-line text; the
            // capitalization step below then replaces the raw type through setRawInputType.
            editTextField.inputType = getInt(
                StyleableIds.EditTitleWidget_android_inputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            )
            setMaxLength(getInt(StyleableIds.EditTitleWidget_android_maxLength, 0))
            val id = getInt(
                StyleableIds.EditTitleWidget_cap,
                Capitalization.defaultIndex
            )
            // The attribute holds an index, not an ordinal, so a missing attribute yields -1. That
            // matches no entry and falls back to SENTENCES, as does any unknown number such as 7.
            val capitalization = Capitalization.values().firstOrNull { it.index == id }
                ?: Capitalization.defaultCap
            // Every branch also sets the Done action, so the keyboard offers Done whatever
            // capitalization is chosen.
            when (capitalization) {
                Capitalization.CHARACTERS -> editTextField.apply {
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setRawInputType(MoneyUtils.INPUT_TYPE_CAP_CHARACTERS)
                }
                Capitalization.WORDS -> editTextField.apply {
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setRawInputType(MoneyUtils.INPUT_TYPE_CAP_WORDS)
                }
                Capitalization.SENTENCES -> editTextField.apply {
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setRawInputType(MoneyUtils.INPUT_TYPE_CAP_SENTENCES)
                }
            }
            recycle()
        }
    }

    /**
     * defaultIndex is -1, which no entry carries, so reading it always resolves to defaultCap.
     */
    enum class Capitalization(val index: Int) {
        CHARACTERS(1),
        WORDS(2),
        SENTENCES(3);

        companion object {
            val defaultCap: Capitalization = SENTENCES
            val defaultIndex = -1
        }
    }

    /**
     * Zero means no limit and leaves the field's filters untouched. Any other value replaces the
     * whole filter array with a single length filter; for example, 40 caps input at 40 characters.
     */
    private fun setMaxLength(maxLength: Int) {
        if (maxLength == 0) return
        editTextField.apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    fun getError(): CharSequence? {
        return textInputLayout.error
    }

    /**
     * The error area is enabled only for non-blank text, so null, empty or whitespace-only
     * messages clear it.
     */
    fun setError(text: String?) {
        textInputLayout.isErrorEnabled = !text.isNullOrBlank()
        textInputLayout.error = text
    }

    fun setHint(hint: String) {
        textInputLayout.hint = hint
    }

    /**
     * Reads the hint from textInputLayout, where setHint and the hint attribute write it.
     */
    val hint: String
        get() = textInputLayout.hint?.toString() ?: ""

    fun setValueChangeListener(valueChangeListener: (String?) -> Unit) {
        editTextField.addTextChangedListener(ValueChangeWatcher(valueChangeListener))
    }
}
