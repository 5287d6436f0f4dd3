package app.cardpager

/**
 * Implemented by screens that handle the system back press themselves.
 */
interface BackPressHandler {
    fun onBackPressed()
}
