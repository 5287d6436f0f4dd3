package app.store.status

import support.Helpers

/**
 * Each holder builds its own Helpers instance when constructed.
 */
class ApiClientHolder {
    val client = Helpers()
}
