package app.sync

/**
 * Posted on the event bus when a categories sync has finished; it carries nothing.
 */
class CategoriesSyncCompleteEvent
