package viewutils

import android.view.View

/**
 * Shows [view] by sliding it down into place from above its own height, after [startDelay] ms.
 * Written from its callers (the gallery's "new gallery" banner).
 */
fun animateDown(startDelay: Int, view: View) {
    view.visibility = View.VISIBLE
    view.translationY = -view.height.toFloat()
    view.animate().translationY(0f).setStartDelay(startDelay.toLong()).start()
}

/** Takes the card out of the layout. */
fun View.removeCard() {
    animate().cancel()
    visibility = View.GONE
}
