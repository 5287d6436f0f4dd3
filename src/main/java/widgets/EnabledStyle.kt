package widgets

import android.content.Context
import android.widget.EditText

/**
 * Styles a field that is only tapped to open a menu, never typed into: it takes no focus and shows
 * no cursor, and it is enabled as given. Written from its caller (DropdownWidget).
 */
fun EditText.applyEnabledStyle(context: Context, enabled: Boolean) {
    isFocusable = false
    isCursorVisible = false
    isEnabled = enabled
}
