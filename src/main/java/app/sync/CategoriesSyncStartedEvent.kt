package app.sync

/**
 * Posted on the event bus when a categories sync starts; it carries nothing.
 */
class CategoriesSyncStartedEvent
