/*
 * A base FrameLayout that wraps one TextInputEditText and forwards text, enablement, focus,
 * colour, input type and editor-action calls to it. Subclasses must assign the lateinit
 * editTextField while constructing, before any of these methods run. Text changes and editor
 * actions are also exposed as Observables built on the field.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import app.account2.ResourceStrings
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import app.dialog2.FocusChangeListener as FocusGainListener
import edittext.setOnEditingFinished
import io.reactivex.Observable
import app.keyboard.KeyboardHelper
import observables.EditorActionsObservable
import textchanges.TextViewChangesObservable as TextChangeObservable
import app.resources2.ViewIds
import product.wizard.MoneyUtils

/**
 * Widget contain EditText
 */
abstract class EditWidget : FrameLayout {

    lateinit var editTextField: TextInputEditText

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Focus is requested first; then the soft keyboard is shown for the view with id content, the
     * id both subclasses here assign to editTextField.
     */
    fun showKeyboard() {
        MoneyUtils.requestInputFocus(editTextField)
        val view = findViewById<EditText>(ViewIds.content)
        KeyboardHelper.inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * Each read builds a new Observable over the field, so separate reads do not share one source.
     */
    val editorActionsObservable: Observable<Int>
        get() = EditorActionsObservable(editTextField)

    fun getText(): String = editTextField.text.toString()

    val textChangeObservable: Observable<String>
        get() = TextChangeObservable(editTextField)
            .map { it.toString() }

    /**
     * Enabled state lives on the inner field, not on the frame; setEnabled below writes only
     * there.
     */
    final override fun isEnabled(): Boolean {
        return editTextField.isEnabled
    }

    fun setCursorVisible(visible: Boolean) {
        editTextField.isCursorVisible = visible
    }

    /**
     * After an explicit set, state saving is turned off, so the field's text is no longer part of
     * the framework's saved instance state.
     */
    open fun setText(text: String?) {
        editTextField.setText(text ?: "")
        if (editTextField.isSaveEnabled) {
            editTextField.isSaveEnabled = false
        }
    }

    override fun setEnabled(enabled: Boolean) {
        editTextField.isEnabled = enabled
    }

    fun setFocusGainListener(onFocusGain: () -> Unit) {
        editTextField.onFocusChangeListener = FocusGainListener(editTextField, onFocusGain, null)
    }

    /** Runs [onDone] when the keyboard's Done action is performed in the field. */
    fun doneClick(onDone: () -> Unit) {
        setOnEditingFinished(editTextField, onDone)
    }

    fun setInputType(inputType: Int) {
        editTextField.inputType = inputType
    }

    fun setOnEditorActionListener(onEditorAction: (actionId: Int, event: KeyEvent?) -> Unit) {
        MoneyUtils.doOnActionKeyboardSearchClick(editTextField, onEditorAction)
    }

    fun setTextColor(color: Int) {
        editTextField.setTextColor(ResourceStrings.provider.getColor(color))
    }
}
