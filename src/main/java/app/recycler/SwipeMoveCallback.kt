package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s_2

object SwipeMoveCallback : s_2.d_2()
{
    /**
     * Shared by every list that uses this object; assigning replaces the previous listener, and
     * while it is null moves are dropped.
     */
    var moveListener: ItemMoveListener? = null

    override fun a(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
    {
        // The base behaviour runs first; only SwipeHolder instances get the extra reset.
        super.a(recyclerView, viewHolder)

        (viewHolder as? SwipeHolder)?.onSwipeCleared()
    }

    override fun e(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)
    {
        moveListener?.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun b()
    {
    }

    override fun f(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
    {
        // 2 is the swipe action state
        if (actionState == 2 &&
            viewHolder is SwipeHolder)
        {
            viewHolder.onSwipeStarted()
        }
    }

    override fun g()
    {
    }
}
