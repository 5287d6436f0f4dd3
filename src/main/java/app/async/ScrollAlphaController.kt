/*
 * Maps a scroll offset to an alpha value for a listener: 0 at or below zero, rising linearly up to
 * 150, and 1 beyond that. Two flags skip repeated calls at either end, so only offsets in between
 * notify on every call.
 */
package app.async

import android.view.View

class ScrollAlphaController(private val listener: AlphaListener) {
  private val threshold = 150
  private var fullyShown = false
  private var fullyHidden = false

  fun updateForOffset(offset: Int) {
    if (offset < 1 && !fullyHidden) {
      listener.applyAlpha(0f)
      fullyHidden = true
      fullyShown = false
    } else if (offset in 1..threshold) {
      // For example, an offset of 75 gives 0.5.
      val alpha = offset.toFloat() / threshold
      listener.applyAlpha(alpha)
      fullyHidden = false
      fullyShown = false
    } else if (offset > threshold && !fullyShown) {
      listener.applyAlpha(1f)
      fullyShown = true
      fullyHidden = false
    }
  }

  fun interface AlphaListener {
    fun applyAlpha(alpha: Float)
  }

  class ViewAlphaListener(private val viewProvider: () -> View?) : AlphaListener {
    override fun applyAlpha(alpha: Float) {
      viewProvider()?.alpha = alpha
    }
  }
}
