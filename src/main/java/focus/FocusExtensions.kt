package focus

import android.app.Activity

/** Takes the focus from the activity's focused view, if any; written from its callers. */
fun Activity.resetFocus() {
    currentFocus?.clearFocus()
}
