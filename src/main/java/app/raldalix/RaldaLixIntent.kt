package app.raldalix

/**
 * Every action of the website-platform store: commands from the screen, events for navigation,
 * state updates and loaded site data.
 */
sealed class RaldaLixIntent
