package screenstate

/**
 * What a card screen shows: its loader (nothing loaded yet), its content, or its content under
 * the overlay loader while a change is being saved.
 */
enum class ScreenState { LOADING, CONTENT, SAVING }
