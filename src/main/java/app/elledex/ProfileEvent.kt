/*
 * Sealed root for the events that ProfileUpdatesPresenter dispatches and filters.
 */
package app.elledex

sealed class ProfileEvent
