package orderdirection

/**
 * One-off commands of the order direction screens (the view model's command type); OpenMapIntent
 * is the one they handle.
 */
abstract class NavigationEvent
