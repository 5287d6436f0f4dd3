/*
 * Is one passcode stage: it inflates its own layout and keeps typed references to the error text,
 * keyboard, digit field and two text widgets. Keyboard key and backspace clicks go to handlers
 * built around this view. setInputDoneListener routes the completed code to the digit field's end
 * listener. The state of its children is nested inside this view's own saved entry rather than in
 * the shared container. That matters because three instances of the same layout sit in one screen
 * with identical child IDs, and their states would otherwise overwrite each other.
 */
package com.ecwid.android.passcode.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.AbsSavedState
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.passcode.view.components.PassCodeKeyboard
import com.ecwid.android.passcode.view.components.PassCodeView
import com.myeshop.android.R
import app.passcode.settings.BackspaceClickHandler
import app.passcode.settings.KeyClickHandler
import views.findChildViewById
import views.setVisible

/**
 * Takes a non-null AttributeSet, matching creation through XML inflation.
 */
class ChangePassCodeView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    public lateinit var errorView: TextView
    public lateinit var hintWidget: TextWidget
    public lateinit var infoWidget: TextWidget
    public lateinit var keyboard: PassCodeKeyboard
    public lateinit var passCodeView: PassCodeView

    /**
     * Inflating with this as the root attaches the layout's views as direct children. A missing
     * required child throws NullPointerException naming its ID.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.v_passcode_settings, this)

        val errorText = findChildViewById(R.id.errorMessage, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.errorMessage)
            )
        val keyboardView = findChildViewById(R.id.passCodeKeyboard, this) as PassCodeKeyboard?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.passCodeKeyboard)
            )
        val passCode = findChildViewById(R.id.passCodeView, this) as PassCodeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.passCodeView)
            )
        val hint = findChildViewById(R.id.view_passcode_settings_text_widget_hint, this) as TextWidget?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        resources.getResourceName(R.id.view_passcode_settings_text_widget_hint)
            )
        val info = findChildViewById(R.id.view_passcode_settings_text_widget_info, this) as TextWidget?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        resources.getResourceName(R.id.view_passcode_settings_text_widget_info)
            )

        keyboard = keyboardView
        passCodeView = passCode
        errorView = errorText
        infoWidget = info
        hintWidget = hint

        keyboardView.setBackspaceClickListener(BackspaceClickHandler(this))
        // keyboard and keyboardView are the same object.
        keyboard.setNumKeyClickListener(KeyClickHandler(this))
    }

    /**
     * Restores only this view's own entry, so children do not read from the shared container by
     * their own IDs.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Writes only this view's own entry; the children are saved inside it by onSaveInstanceState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Any state that is not a SavedState is ignored, including the super call.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Each child looks up its own ID in the nested array, so the IDs only need to be
            // unique within this view.
            for (i in 0 until childCount) {
                getChildAt(i).restoreHierarchyState(state.childrenStates)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // super can return null, so BaseSavedState wrapping EMPTY_STATE stands in to keep a
        // non-null super state.
        val superState = super.onSaveInstanceState() ?: View.BaseSavedState(AbsSavedState.EMPTY_STATE)
        return SavedState(superState).apply {
            childrenStates = SparseArray()
            for (i in 0 until childCount) {
                getChildAt(i).saveHierarchyState(childrenStates)
            }
        }
    }

    /**
     * Info and hint always share one visibility.
     */
    fun setInfoVisible(show: Boolean) {
        infoWidget.setVisible(show)
        hintWidget.setVisible(show)
    }

    /**
     * Passing null clears the listener on the digit field.
     */
    fun setInputDoneListener(listener: ((PassCodeView, String) -> Unit)?) {
        passCodeView.onEndListener = listener
    }

    class SavedState : View.BaseSavedState {

        var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: the super state first, then the sparse
         * array.
         */
        private constructor(inParcel: Parcel, classLoader: ClassLoader?) : super(inParcel) {
            childrenStates = inParcel.readSparseArray(classLoader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(parcel, loader)
                }
            }
        }
    }
}
