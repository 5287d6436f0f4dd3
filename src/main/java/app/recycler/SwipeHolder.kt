package app.recycler

/**
 * A list row that reacts when SwipeMoveCallback picks it up and when it lets it go. Written from
 * SwipeMoveCallback, its caller.
 */
interface SwipeHolder
{
    fun onSwipeStarted()

    fun onSwipeCleared()
}
