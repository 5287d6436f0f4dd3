/*
 * An abstract numeric field that keeps a typed value alongside the displayed text. Each edit
 * reaches NumberTextWatcher, which hands the old and new text to onTextEdited; that parses the
 * text, and applyValue writes the formatted result back with the watcher detached so the rewrite
 * does not re-enter. Subclasses supply layout, parsing, formatting, validity and zero checks, and
 * may override onTextEdited to pre-filter text. The TextInputLayout hint is composed from the hint
 * and suffix fields.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import app.account2.ResourceStrings
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import app.resources.StringIds
import kotlin.math.max
import app.systemui.TextChangeAdapter
import app.resources2.ColorResources
import app.resources2.StyleableIds
import app.resources2.ViewIds

abstract class NumberEditTextWidget<N : Number> : EditWidget {

    lateinit var textInputLayout: TextInputLayout
    private var hint = ""
    @JvmField var suffix = ""

    enum class ZeroColor(val color: Int) {
        GREY(ColorResources.color_system_label_medium_emphasis),
        BLACK(ColorResources.color_system_label_high_emphasis)
    }

    /**
     * The listener fires before the field is assigned, so during the callback this property still
     * returns the old value; setting an equal value notifies nobody.
     */
    open var value: N? = null
        set(value) {
            if (value != field) {
                valueChangedListener?.invoke(value)
            }
            field = value
        }
    abstract val layoutRes: Int

    var unlimitedAllowed = false

    @set:JvmName("setIsUnlimited")
    var isUnlimited: Boolean = false

    var zeroColor = ZeroColor.GREY

    var valueChangedListener: ((N?) -> Unit)? = null

    abstract fun parseValue(string: String): N?

    abstract fun isValidValue(number: N?): Boolean

    abstract fun formatValue(number: N?): String

    abstract fun isZero(number: N?): Boolean

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initAttributes(context, attrs, defStyleAttr = 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * This runs from the constructor body, so layoutRes must come from a getter rather than a
     * subclass backing field. The watcher is attached only after the initial text is set, so XML
     * text is not parsed into value here.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.NumberEditTextWidget, defStyleAttr, 0)
        inflate(context, layoutRes, this)
        editTextField = findViewById(ViewIds.content)
        textInputLayout = findViewById<TextInputLayout>(ViewIds.text_input_layout).apply {
            isHintAnimationEnabled = false
        }

        editTextField.setText(a.getString(StyleableIds.NumberEditTextWidget_android_text))
        setHint(a.getString(StyleableIds.NumberEditTextWidget_android_hint))

        unlimitedAllowed = a.getBoolean(StyleableIds.NumberEditTextWidget_unlimited_allowed, false)
        zeroColor = ZeroColor.values()[a.getInt(StyleableIds.NumberEditTextWidget_zero_color, ZeroColor.GREY.ordinal)]

        editTextField.addTextChangedListener(numberTextWatcher)
        a.recycle()
        // Forces left-to-right layout even under right-to-left locales.
        this.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    fun updateHint() {
        // Blank parts are dropped and the rest are joined with the default comma separator; for
        // example, hint Price and suffix kg give "Price, kg".
        textInputLayout.hint = listOf(hint, suffix).filter { it.isNotBlank() }.joinToString()
    }

    fun getError(): CharSequence? {
        return textInputLayout.error
    }

    open fun setError(text: String?) {
        // Whitespace-only text still enables the error area here; only null or empty text clears
        // it.
        textInputLayout.isErrorEnabled = !text.isNullOrEmpty()
        textInputLayout.error = text
    }

    fun setHint(hint: String?) {
        hint?.let {
            this.hint = it
            updateHint()
        }
    }

    fun getHint(): String = hint

    fun setHelperText(text: String?) {
        textInputLayout.helperText = text
    }

    @Suppress("unused")
    fun setHelperText(textId: Int) {
        setHelperText(ResourceStrings.provider.getString(textId))
    }

    @Suppress("unused")
    fun setSuffix(suffix: String?) {
        this.suffix = suffix ?: ""
        updateHint()
    }

    fun getSuffix(): String = suffix

    @Suppress("unused")
    fun setError(textIdRes: Int) {
        setError(resources.getString(textIdRes))
    }

    var numberTextWatcher = NumberTextWatcher()

    fun getValueAsFormattedString(): String = formatValue(value)

    inner class NumberTextWatcher : TextChangeAdapter() {

        private var previousText: String? = null

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            previousText = sequence.toString()
        }

        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            onTextEdited(previousText, text)
        }
    }

    /**
     * A valid number is formatted into the field, stored, and coloured with zeroColor when zero.
     * An invalid one leaves value unchanged and rewrites the text from the current value. The
     * watcher is removed around setText so these writes do not loop back into onTextEdited.
     */
    fun applyValue(number: N?) {
        editTextField.removeTextChangedListener(numberTextWatcher)
        formatValue(number).takeIf { isValidValue(number) }?.let {
            setText(it)
            value = number
            setTextColor(if (isZero(value)) zeroColor.color else ColorResources.color_system_label_high_emphasis)
        } ?: run {
            setText(formatValue(value))
        }
        editTextField.addTextChangedListener(numberTextWatcher)
    }

    fun refreshText() {
        editTextField.removeTextChangedListener(numberTextWatcher)
        // In unlimited mode the word is shown and the cursor is moved to its end.
        if (isUnlimited) {
            setText(resources.getString(StringIds.unlimited))
            editTextField.apply {
                editTextField.text?.length?.let(editTextField::setSelection)
            }
        } else {
            setText(formatValue(value))
        }
        editTextField.addTextChangedListener(numberTextWatcher)
    }

    open fun onTextEdited(previousText: String?, newText: String) {
        // The cursor is kept at the same distance from the end, because reformatting can change
        // the text length; text 1234 with the cursor after 12 keeps two characters to its right.
        // If the text becomes shorter than that distance, the cursor goes to 0.
        val cursorPositionFromEnd = editTextField.let {
            (it.text?.length ?: 0) - it.selectionStart
        }
        applyValue(parseValue(newText))
        editTextField.text?.run {
            val byFromEnd = if (length - cursorPositionFromEnd > length) {
                length
            } else {
                max(0, length - cursorPositionFromEnd)
            }
            editTextField.setSelection(byFromEnd)
        }
    }
}
