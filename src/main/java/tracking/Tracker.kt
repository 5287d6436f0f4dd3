package tracking

/**
 * The attributes screen's tracker, as that screen names it; it keeps a reference and calls no
 * member yet, so none is written.
 */
object Tracker
