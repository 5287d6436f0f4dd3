/*
 * Lets a visible fragment handle a back command itself.
 */
package app.navigation4

interface BackPressHandler {
  fun onBackPressed()
}
