package app.event

import messaging.Message

/**
 * Event to be triggered when we need to handle simple empty events
 */
internal class EmptyMessage : Message()
