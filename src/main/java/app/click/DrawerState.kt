package app.click

/** Open state of a collapsible toolbar or drawer. */
enum class DrawerState {
    OPENED,
    CLOSED
}
