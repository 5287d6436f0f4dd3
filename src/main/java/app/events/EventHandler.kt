/*
 * Marker interface with a singleton implementation that does nothing.
 */
package app.events

interface EventHandler {

    object NoOpEventHandler : EventHandler
}
