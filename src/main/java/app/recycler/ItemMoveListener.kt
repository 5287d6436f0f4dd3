/*
 * Receives each drag move as the adapter positions of the dragged item and of the item it moved
 * over.
 */
package app.recycler

interface ItemMoveListener
{
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
