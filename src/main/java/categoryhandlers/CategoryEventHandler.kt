package categoryhandlers

import app.navigation4.NavigationHelper

/** Opens the screens the category selection list leads to, through the current navigator. */
class CategoryEventHandler {
    val bus = NavigationHelper
}
