package messaging

/**
 * An event the reports screens send through their event handler (EventHandler.handle): a picked
 * period, a plain notice or the connected state.
 */
abstract class Message
