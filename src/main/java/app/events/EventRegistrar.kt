package app.events

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * The app's soft-keyboard helper that the shrinker merged under this name, written from its
 * callers: each call hides the keyboard of the given screen (screens call it when they submit a
 * value, lose focus, pause or are hidden).
 */
object EventRegistrar {

    @JvmStatic
    fun register(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun register(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun unregister(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun unregister(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun clear(fragment: Fragment) = hideKeyboard(fragment)

    @JvmStatic
    fun hideSoftKeyboard(fragment: Fragment) = hideKeyboard(fragment)

    /** Hides the keyboard opened for the fragment's focused view (or its activity's). */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view?.findFocus() ?: fragment.activity?.currentFocus ?: fragment.view
        hide(view)
    }

    /** Hides the keyboard opened for the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        hide(activity.currentFocus ?: activity.window?.decorView)
    }

    private fun hide(view: View?) {
        if (view == null) return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
