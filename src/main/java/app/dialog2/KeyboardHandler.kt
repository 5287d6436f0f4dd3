package app.dialog2

import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.skeleton.activity.AbsKeyboardManageableActivity

/**
 * Helper class to control keyboard visibility for an activity.
 */
class KeyboardHandler(
    private val activity: FragmentActivity,
    private val onShow: (() -> Unit)? = null,
    private val onHide: (() -> Unit)? = null
) {

    fun hideKeyboard() {
        val keyboardActivity = activity as? AbsKeyboardManageableActivity
        keyboardActivity?.hideSoftKeyboard(keyboardActivity)
        // Hide the custom keyboard with its animation if it is shown
        (activity as? AbsKeyboardManageableActivity)?.takeIf { it.keyboardShown }
            ?.let {
                // Any running animation is cancelled first, so the hide animation starts from the
                // current state.
                it.keyboard.clearAnimation()
                it.keyboard.startAnimation(it.hideAnimation)
                it.keyboard.setOnKeyClickListener(null)
            }
        // onHide runs whether or not the activity is keyboard-manageable or a keyboard was shown.
        onHide?.invoke()
    }
}
