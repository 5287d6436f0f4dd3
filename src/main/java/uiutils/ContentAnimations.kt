package uiutils

import android.view.View

/** Shows content views once they are ready. */
object ContentAnimations {
    /** Makes [view] visible and fades it in from transparent. */
    fun reveal(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).start()
    }
}
