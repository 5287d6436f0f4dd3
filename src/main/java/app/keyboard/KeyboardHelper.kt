/*
 * Wraps the system InputMethodManager for showing and hiding the soft keyboard. Hiding works
 * through a view's window token. Showing targets an EditText, and for the custom one-line and
 * widget editors it first finds the inner EditText by view id. All calls pass 0 flags.
 */
package app.keyboard

import app.account2.UiModule
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import app.resources2.ViewIds

object KeyboardHelper {

    /**
     * Resolved from the application context when the object is first accessed, so
     * UiModule.application must already be set.
     */
    val inputMethodManager =
        UiModule.application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Called by BaseActivity.onCreate: the activity's window resizes for the soft keyboard, which
     * stays hidden until a field takes focus.
     */
    fun attach(activity: Activity) {
        // Delegates to the separate keyboard.KeyboardHelper, fully qualified because it shares
        // this object's name.
        keyboard.KeyboardHelper.setupSoftInput(activity)
    }

    @JvmStatic
    fun hideKeyboard(targetView: View?) {
        // A null view means there is no window token, so the call is a no-op.
        if (targetView == null) return
        inputMethodManager.hideSoftInputFromWindow(targetView.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardForFragment(fragment: Fragment) {
        // A fragment with no view, or no focused child, hides nothing.
        hideKeyboard(fragment.view?.findFocus())
    }

    @JvmStatic
    fun showKeyboard(textInput: EditText) {
        inputMethodManager.showSoftInput(textInput, 0)
    }

    @JvmStatic
    fun showKeyboardForOneLineEdit(oneLineEdit: OneLineEditView) {
        // The inner field is looked up by id because the keyboard must target the EditText, not
        // its container.
        val textInput = oneLineEdit.findViewById<EditText>(ViewIds.one_line_edit_value)
        inputMethodManager.showSoftInput(textInput, 0)
    }

    @JvmStatic
    fun showKeyboardForEditTextWidget(editTextWidget: EditTextWidget) {
        val editText = editTextWidget.findViewById<EditText>(ViewIds.content)
        inputMethodManager.showSoftInput(editText, 0)
    }
}
