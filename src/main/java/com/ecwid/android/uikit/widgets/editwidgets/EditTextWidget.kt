/*
 * Wraps an edit field in a TextInputLayout and configures it from XML. initView inflates the
 * layout, then applies the text, input type, end icon, length limit, minimum lines, hint, error
 * area, gravity and a right-side compound icon from the attributes. The shown hint joins hint and
 * suffix, so both setters go through updateHint. setIconClickListener installs a touch listener
 * that runs handleIconTouch on each event and checks the touch x against the right drawable's
 * width.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import app.systemui.TextChangeAdapter
import app.async.AppResources
import uikit.R
import widgets.DrawablePosition
import widgets.setCompoundDrawable

class EditTextWidget : EditWidget {
    companion object {
        fun handleIconTouch(
            widget: EditTextWidget,
            iconClick: () -> Unit,
            event: MotionEvent
        ) {
            // Only ACTION_UP counts, and the touch must land within the rightmost icon-width
            // pixels. For example, with a width of 400 and an icon of 48, x from 352 upward is an
            // icon click.
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.x >= widget.editTextField
                        .width - widget.iconWidth
                ) {
                    iconClick()
                }
            }

        }

        fun initView(
            widget: EditTextWidget,
            context: Context,
            attrs: AttributeSet? = null
        ) {
            View.inflate(context, R.layout.v_edit_text_widget, widget)

            widget.editTextField = widget.findViewById(R.id.content)
            widget.textInputLayout = widget.findViewById(R.id.text_input_layout)
            widget.textInputLayout.isHintAnimationEnabled = false
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.EditTextWidget, 0, 0
            ).apply {
                widget.editTextField.setText(
                    getString(R.styleable.EditTextWidget_android_text)
                )
                // Without the attribute, the field gets the no-suggestions text flag.
                val inputType = getInt(
                    R.styleable.EditTextWidget_android_inputType,
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                )
                widget.editTextField.inputType = inputType
                widget.textInputLayout.apply {
                    // Any input type whose variation bits include the password bit gets the toggle
                    // icon; every other type gets no end icon.
                    val hasEndPasswordIcon = (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD) > 0
                    endIconMode =
                        if (hasEndPasswordIcon) {
                            TextInputLayout.END_ICON_PASSWORD_TOGGLE
                        } else {
                            TextInputLayout.END_ICON_NONE
                        }
                    setEndIconTintList(
                        ColorStateList.valueOf(
                            widget.drawableResolver.getColor(
                                R.color.color_system_label_high_emphasis
                            )
                        )
                    )
                }
                // 0 is the default when the attribute is absent, and the maxLength setter ignores
                // 0, so no length filter is added.
                widget.maxLength = getInt(R.styleable.EditTextWidget_android_maxLength, 0)
                val minLines = getInt(R.styleable.EditTextWidget_android_minLines, 1)
                widget.editTextField.minLines = minLines
                val hint = getString(R.styleable.EditTextWidget_android_hint).orEmpty()
                // The hint setter already pushes the joined hint through updateHint; the next line
                // then sets the layout hint to the bare hint again.
                widget.hint = hint
                widget.textInputLayout.hint = hint
                widget.textInputLayout.isErrorEnabled = getBoolean(
                    R.styleable.EditTextWidget_errorEnabled, false
                )
                widget.editTextField.gravity =
                    getInteger(R.styleable.EditTextWidget_android_gravity, Gravity.CENTER_VERTICAL)
                // A missing icon attribute gives 0, which setIcon ignores.
                widget.setIcon(getResourceId(R.styleable.EditTextWidget_icon, 0))
            }
            attributes.recycle()
        }


    }

    constructor(context: Context) : super(context) {
        initView(
            this,
            context,
        )
    }

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        initView(
            this,
            context,
            attrs
        )
    }

    private lateinit var textInputLayout: TextInputLayout
    /**
     * Secondary constructor bodies run after property initializers, so the resolver is ready by
     * the time initView uses it.
     */
    private val drawableResolver = AppResources(this.context)

    private val iconWidth: Int
        get() = editTextField.compoundDrawables[DrawablePosition.DRAWABLE_RIGHT.position].bounds.width()

    var hint: String = ""
        set(value) {
            field = value
            updateHint()
        }

    var suffix: String = ""
        set(value) {
            field = value
            updateHint()
        }

    /**
     * 0 leaves the current filters alone; any other value replaces all of the field's input
     * filters with a single length filter.
     */
    private var maxLength: Int = 0
        set(value) {
            if (value == 0) return
            editTextField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
        }


    fun updateHint() {
        // Blank parts are dropped and the rest are joined with ", ". For example, hint "Weight"
        // with suffix "kg" gives "Weight, kg", and an empty suffix gives just "Weight".
        val hintWithSuffix = listOf(
            hint,
            suffix
        ).filter {
            it.isNotBlank()
        }.joinToString()
        textInputLayout.hint = hintWithSuffix
    }

    fun getError(): CharSequence? {
        return textInputLayout.error
    }

    fun setError(@StringRes textIdRes: Int) {
        val text = drawableResolver.getString(textIdRes)
        setError(text)
    }

    /**
     * A null or blank text turns the error area off as well as clearing the message.
     */
    fun setError(text: String?) {
        textInputLayout.isErrorEnabled = !text.isNullOrBlank()
        textInputLayout.error = text
    }

    fun setIcon(iconResId: Int) {
        if (iconResId == 0) return
        drawableResolver.getDrawable(iconResId)?.let { icon ->
            editTextField.setCompoundDrawable(DrawablePosition.DRAWABLE_RIGHT, icon)
        }
    }

    fun setIconClickListener(iconClick: () -> Unit) {
        editTextField.setOnTouchListener { _, event ->
            handleIconTouch(
                this,
                iconClick,
                event
            )
            // Returning false lets the field still handle the touch itself, so focus and cursor
            // placement keep working.
            false
        }
    }

    fun setValueChangeListener(
        valueChangeListener: (String) -> Unit
    ) {
        // Each call adds another watcher; earlier ones stay attached and keep firing.
        editTextField.addTextChangedListener(object:TextChangeAdapter() {
            override fun afterTextChanged(s: Editable?) {
                valueChangeListener(s.toString())
            }
        })
    }
}
