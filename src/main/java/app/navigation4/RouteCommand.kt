/*
 * Command that replaces the whole stack with its route screen.
 */
package app.navigation4

import app.async2.FragmentKeys
import app.async2.NavigationCommand

class RouteCommand(
  val route: FragmentKeys,
) : NavigationCommand
