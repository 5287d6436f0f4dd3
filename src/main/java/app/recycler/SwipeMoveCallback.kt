/*
 * Supports drag-to-reorder only, never swipe-to-dismiss, in lists and grids. Each move goes to the
 * shared moveListener as adapter positions and is always accepted. View holders implementing
 * SwipeHolder are notified when they are picked up and when their view is cleared. Because this is
 * a single object, every RecyclerView using it reports to whichever listener was assigned last.
 */
package app.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

object SwipeMoveCallback : ItemTouchHelper.Callback()
{
    /**
     * While null, moves are still accepted but reported nowhere.
     */
    var moveListener: ItemMoveListener? = null

    // Items are dragged, never swiped: up and down in a list, in every direction in a grid.
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(
            if (recyclerView.layoutManager is GridLayoutManager)
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            else
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
    {
        // After the base class resets the view, SwipeHolder view holders are told the interaction
        // ended; other holders are ignored.
        super.clearView(recyclerView, viewHolder)

        (viewHolder as? SwipeHolder)?.onSwipeCleared()
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean
    {
        // Returning true tells ItemTouchHelper the move happened, so the listener is expected to
        // reorder the adapter data to match.
        moveListener?.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * The swipe flags are 0 in getMovementFlags, so user swipes do not reach this method.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)
    {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
    {
        // 2 is the swipe action state
        if (actionState == 2 &&
            viewHolder is SwipeHolder)
        {
            viewHolder.onSwipeStarted()
        }
    }

}
