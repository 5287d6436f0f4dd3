package app.data.helpers

/**
 * Everything the site-platform screen's store takes in: view events, screen events, effects and
 * state updates.
 */
sealed class PlatformAction
