package orders

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ecwid.android.mainscreen.EcwidActivity
import org.robolectric.shadows.ShadowLooper

// What the order and cart job tests do on screen, as a user does: wait for a view, find a text, tap.

/** Runs the device until [find] gives a view or the time is up. */
internal fun <T> waitFor(times: Int = 250, find: () -> T?): T? {
    repeat(times) {
        device.Host.run()
        find()?.let { return it }
        Thread.sleep(40)
    }
    return null
}

internal fun shownText(root: View, text: String): View? {
    if (root.isShown && root is TextView && root.text.toString().contains(text)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shownText(root.getChildAt(i), text)?.let { return it }
    return null
}

internal fun waitForText(activity: EcwidActivity, text: String) = waitFor { shownText(activity.window.decorView, text) }

internal fun frags(m: androidx.fragment.app.FragmentManager): String = m.fragments.joinToString(",", "[", "]") { it.javaClass.simpleName + (if (it.isHidden) "(h)" else "") + frags(it.childFragmentManager) }

internal fun <T : View> findShown(root: View, type: Class<T>): T? {
    if (root.isShown && type.isInstance(root)) return type.cast(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) findShown(root.getChildAt(i), type)?.let { return it }
    return null
}

internal fun allTexts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** A finger's tap on the middle of [view] (scrolled into sight first): the view under it that takes touches gets it. */
internal fun tap(view: View, times: Int = 1) {
    val at = IntArray(2)
    val seen = android.graphics.Rect()
    // a list that is still settling (a transition holds its layout, a refresh lays it out anew) can
    // keep or undo the scroll: it is asked for again until the view's middle is in sight
    for (tries in 1..50) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper()
        view.getLocationInWindow(at)
        if (view.getGlobalVisibleRect(seen) && seen.contains(at[0] + view.width / 2, at[1] + view.height / 2)) break
        device.Host.run()
        Thread.sleep(40)
    }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    // [times] taps come one after another before the app handles the first (a double tap)
    repeat(times) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
    ShadowLooper.idleMainLooper()
}
