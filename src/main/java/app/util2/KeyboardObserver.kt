/*
 * Measures the on-screen keyboard over a view and reports whether it is shown.
 * keyboardHeightChanges wraps a subscription source that listens to window insets above Android Q
 * and to global layout passes otherwise, emitting a Boolean on each event and suppressing repeats.
 * scrollToFocus compares the keyboard height with the focused view's distance to the bottom and
 * defers a scroll when they overlap.
 */
package app.util2

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.account2.ResourceStrings
import app.billing.plan.DeferredRunnable
import app.insets.InsetsListener
import views.ViewUtils
import app.resources2.DimenResources
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref
import kotlin.math.abs

object KeyboardObserver {

  fun getKeyboardHeight(view: FrameLayout): Int {
    // Bottom inset of the IME (insets type 8)
    return WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
        .getInsets(8)
        .bottom
  }

  /**
   * Emits visibility booleans, not heights; distinctUntilChanged drops repeated values, so
   * subscribers see only changes.
   */
  fun keyboardHeightChanges(view: FrameLayout): Observable<Boolean> {
    return Observable
        .create(KeyboardVisibilitySource(view))
        .distinctUntilChanged()
  }

  /**
   * Screen y of the bottom of the window's visible frame, i.e. the top of the keyboard while it is up.
   */
  fun getVisibleBottom(view: View): Int {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    return rect.bottom
  }

  fun scrollToFocus(view: FrameLayout, scrollToY: (Int) -> Unit) {
    val focusedView = view.findFocus() ?: return
    val focusedViewBottom = ViewUtils.distanceToBottom(focusedView)

    val keyboardHeight = getKeyboardHeight(view)
    // Positive when the keyboard reaches past the focused view, e.g. a height of 800 and a
    // distance of 300 give 500.
    val overlap = keyboardHeight - focusedViewBottom

    if (overlap > 0) {
      // The scroll is delayed 100 ms and handed to a DeferredRunnable built from the overlap and
      // scrollToY; with no overlap nothing is posted.
      view.postDelayed(
          DeferredRunnable(
              overlap,
              1,
              scrollToY,
          ),
          100,
      )
    }
  }

  private class KeyboardVisibilitySource(
      private val view: View,
  ) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
      // Only releases after Q take the insets path; Q itself and older use the visible-frame
      // estimate.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        val setIsVisible = emitter::onNext
        // Mutable Boolean holder passed to InsetsListener together with the emitter's onNext.
        val wasVisible = Ref.BooleanRef()

        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view, wasVisible, setIsVisible))
        // Disposing the subscription removes the insets listener from the view.
        emitter.setCancellable { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
      } else {
        // Keyboard height is the root height minus the visible frame height, e.g. 2000 and 1200
        // give 800, counted as visible above approximateKeyboardHeight.
        val listener = {
          val rect = Rect()
          view.getWindowVisibleDisplayFrame(rect)
          val diff = abs(rect.top - rect.bottom)
          val keyboardHeight = abs(view.rootView.height - diff)
          val isKeyboardVisible = keyboardHeight > approximateKeyboardHeight
          emitter.onNext(isKeyboardVisible)
        }

        val layoutListener = LayoutListener(listener)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Disposing removes the layout listener so no events follow unsubscription.
        emitter.setCancellable { view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) }
      }
    }
  }

  /**
   * Read once during object initialization and used only by the layout-listener branch.
   */
  private val approximateKeyboardHeight = ResourceStrings.getInt(DimenResources.approximate_keyboard_height)
}
