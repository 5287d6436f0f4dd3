package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Soft keyboard and window-input helpers for activities and fragments, written from their
 * callers (`KeyboardHelper.hide(activity)`, `KeyboardUtils.showKeyboard(editText)`...).
 */
object KeyboardHelper {

    /** Hides the soft keyboard shown for [view]'s window; a null view is left alone. */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the soft keyboard of [activity], whichever view holds the focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity
        if (activity != null) hideKeyboard(activity) else hideKeyboard(fragment.view)
    }

    @JvmStatic
    fun hide(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun hide(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun hide(view: View?) = hideKeyboard(view)

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun hideKeyboardForActivity(activity: Activity) = hideKeyboard(activity)

    /** Focuses [view] and opens the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The window of [activity] resizes for the soft keyboard, which stays hidden until a field is focused. */
    @JvmStatic
    fun setupSoftInput(activity: Activity) {
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    /** Lets the window of [activity] take touches only when [enabled]. */
    @JvmStatic
    fun setTouchEnabled(activity: Activity, enabled: Boolean) {
        if (enabled) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    @JvmStatic
    fun setInteractive(activity: Activity, interactive: Boolean) = setTouchEnabled(activity, interactive)

    /** Takes the focus from [view]; a null view is left alone. */
    @JvmStatic
    fun clearFocus(view: View?) {
        view?.clearFocus()
    }

    /** Takes the focus from whichever view of [fragment] holds it. */
    @JvmStatic
    fun clearFocus(fragment: Fragment) {
        fragment.view?.findFocus()?.clearFocus()
    }
}

/** Extension forms of [KeyboardHelper] for callers that import `keyboard.hideKeyboard`. */
fun Fragment.hideKeyboard() = KeyboardHelper.hideKeyboard(this)

fun Activity.hideKeyboard() = KeyboardHelper.hideKeyboard(this)

@JvmName("hideFragmentKeyboard")
fun hideKeyboard(fragment: Fragment) = KeyboardHelper.hideKeyboard(fragment)

fun android.view.View.showKeyboard() = KeyboardHelper.showKeyboard(this)

/** Forwards the text view's editor actions to [listener]; a null listener clears the forwarding. */
fun android.widget.TextView.setEditorActionListener(listener: ((Int, android.view.KeyEvent) -> Unit)?) {
    setOnEditorActionListener(listener?.let { forward ->
        android.widget.TextView.OnEditorActionListener { _, actionId, event ->
            forward(actionId, event)
            false
        }
    })
}
