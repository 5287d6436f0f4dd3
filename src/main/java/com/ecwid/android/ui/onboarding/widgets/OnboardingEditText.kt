/*
 * Wraps a Material text field with an error line below it as one reusable onboarding input. The
 * constructor inflates a child layout and requires three views from it. It attaches a text watcher
 * and an editor-action listener, both given this view, and then applies the input type, hint, IME
 * action and end icon from XML attributes. Callers read the current value through text, can set
 * valueChangeListener and editorActionListener, and show or clear a message with setError.
 */
package com.ecwid.android.ui.onboarding.widgets

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.account2.ResourceStrings as AppResources
import helpers.OnboardingEditorActionListener
import app.onboarding3.OnboardingTextWatcher
import app.onboarding.res.OnboardingDrawables
import app.onboarding.res.OnboardingEditTextStyleable
import app.onboarding.res.OnboardingIds
import app.onboarding.res.OnboardingLayouts
import views.ViewUtils

class OnboardingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inputLayout: TextInputLayout
    @JvmField val inputEditText: TextInputEditText
    private val errorText: TextView

    val text: String
        get() = inputEditText.text?.toString().orEmpty()

    var valueChangeListener: ((String) -> Unit)? = null
    var editorActionListener: (() -> Unit)? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(OnboardingLayouts.view_onboarding_edit_text, this, false) as LinearLayout
        // The inflated layout becomes a child of this LinearLayout, and the lookups below search
        // inside that child.
        addView(view)
        // Each of the three views must exist; a missing one throws with its resource name.
        val errorTV = ViewUtils.findChildViewById<TextView>(OnboardingIds.errorTV, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(OnboardingIds.errorTV)}"
            )
        val inputET = ViewUtils.findChildViewById<TextInputEditText>(OnboardingIds.valueET, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(OnboardingIds.valueET)}"
            )
        val inputTIL = ViewUtils.findChildViewById<TextInputLayout>(OnboardingIds.valueTIL, view)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(OnboardingIds.valueTIL)}"
            )
        inputLayout = inputTIL
        inputEditText = inputET
        errorText = errorTV

        inputEditText.addTextChangedListener(OnboardingTextWatcher(this))
        inputEditText.setOnEditorActionListener(OnboardingEditorActionListener(this))

        val attrTypedArray = context.obtainStyledAttributes(
            attrs,
            OnboardingEditTextStyleable.OnboardingEditText,
            defStyleAttr,
            0
        )

        // When the attribute is absent, the defaults are plain text input and a Done action.
        val inputType =
            attrTypedArray.getInt(OnboardingEditTextStyleable.OnboardingEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
        val hint = attrTypedArray.getString(OnboardingEditTextStyleable.OnboardingEditText_android_hint)
        val imeActions = attrTypedArray.getInt(
            OnboardingEditTextStyleable.OnboardingEditText_android_imeOptions,
            EditorInfo.IME_ACTION_DONE
        )
        val isClearedEditText = attrTypedArray.getBoolean(
            OnboardingEditTextStyleable.OnboardingEditText_isClearedField,
            false
        )
        inputEditText.inputType = inputType
        inputEditText.imeOptions = imeActions
        inputEditText.setHint(hint)

        // Matches both the full text-password value (text class plus password variation, 129) and
        // the bare variation (128). Other password variants, such as visible password, do not get
        // the toggle.
        if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
            inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
        ) {
            inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
        // This is checked after the password case, so a field marked as cleared gets the clear
        // icon even if it is also a password field.
        if (isClearedEditText) {
            inputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            inputLayout.endIconDrawable = AppResources.provider.getDrawable(OnboardingDrawables.vec_onboarding_close_edit_text)
        }

        // Recycled only after every attribute has been read.
        attrTypedArray.recycle()
    }

    fun setAccessibilityLabel(textView: TextView) {
        textView.labelFor = inputEditText.id
    }

    fun setError(errorText: String?) {
        this.errorText.text = errorText
        // A null message hides the error line; an empty string still shows it.
        ViewUtils.setShown(this.errorText, errorText != null)
    }
}
