/*
 * Tests swipe-to-open rows through the selection state of a selection adapter. row builds a 300 by
 * 50 SwipeLayout whose 100-pixel actions view is revealed from the right edge, and lays it out so
 * that drag distances are in real pixels. swipeLeft sends a down event, two moves and an up event
 * near the right end. Rows are bound to the selection state by position, and the tests check
 * opening, Single mode closing the row opened before, a short swipe snapping back, and
 * closeAllItems.
 */
package cameratests

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.swipe.SelectionAdapter
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.util.Attributes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Swiping a list row opens its actions; in single mode only one row stays open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SwipeListTest {

    /**
     * Rows returns this id as the swipe layout id, and row() gives it to each SwipeLayout, so both
     * refer to the same view.
     */
    private val rowId = View.generateViewId()

    private class Rows(private val id: Int) : SelectionAdapter<RecyclerView.ViewHolder>() {
        override fun getSwipeLayoutResourceId(position: Int) = id
        override fun getItemCount() = 2
        // No view holders are ever created: the tests bind rows to the selection state directly.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private fun row(): SwipeLayout {
        val context = RuntimeEnvironment.getApplication()
        val actions = FrameLayout(context)
        val surface = FrameLayout(context)
        return SwipeLayout(context).apply {
            id = rowId
            // The actions view is added first and the surface last, so the surface lies on top and
            // covers the actions until a swipe moves it.
            addView(actions, FrameLayout.LayoutParams(100, 50))
            addView(surface, FrameLayout.LayoutParams(300, 50))
            addDrag(SwipeLayout.DragEdge.Right, actions)
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
            layout(0, 0, 300, 50)
        }
    }

    private fun swipeLeft(layout: SwipeLayout, distance: Float) {
        val t = SystemClock.uptimeMillis()
        // The swipe starts at x 280, inside the 300-wide row, and moves left by half the distance
        // and then the full distance, with the up event at the final x. Distance 80 goes 280, 240,
        // 200, 200.
        listOf(MotionEvent.ACTION_DOWN to 280f, MotionEvent.ACTION_MOVE to 280f - distance / 2, MotionEvent.ACTION_MOVE to 280f - distance, MotionEvent.ACTION_UP to 280f - distance)
            .forEach { (action, x) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 25f, 0)) }
    }

    @Test
    fun swipingARowOpensItsActionsAndClosesTheRowOpenBefore() {
        val adapter = Rows(rowId)
        adapter.selectionState.setMode(Attributes.Mode.Single)
        val first = row()
        val second = row()
        adapter.selectionState.bind(first, 0)
        adapter.selectionState.bind(second, 1)

        swipeLeft(first, 80f)
        assertEquals(SwipeLayout.Status.Open, first.openStatus)
        assertEquals(SwipeLayout.DragEdge.Right, first.dragEdge)
        assertTrue(adapter.selectionState.isOpen(0))

        // In Single mode, opening the second row closes the first, so openItems holds only
        // position 1.
        swipeLeft(second, 80f)
        assertEquals(SwipeLayout.Status.Open, second.openStatus)
        assertEquals(SwipeLayout.Status.Close, first.openStatus)
        assertEquals(listOf(1), adapter.selectionState.openItems)
    }

    @Test
    fun aShortSwipeSnapsBackAndCloseAllClosesOpenRows() {
        val adapter = Rows(rowId)
        val layout = row()
        adapter.selectionState.bind(layout, 0)

        // The test expects a 30-pixel swipe to snap back closed, and the 90-pixel swipe below to
        // open the row.
        swipeLeft(layout, 30f)
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)

        swipeLeft(layout, 90f)
        assertEquals(SwipeLayout.Status.Open, layout.openStatus)
        // closeAllItems closes the bound row and removes position 0 from the open positions in the
        // selection state.
        adapter.closeAllItems()
        assertEquals(SwipeLayout.Status.Close, layout.openStatus)
        assertFalse(adapter.selectionState.isOpen(0))
    }
}
