package app.billing4

import app.checkout2.StoreFactory

/**
 * One StoreFactory per process. Its dispatcher is initialised once, on first access to the object.
 */
object ClientHolder {

    val client: StoreFactory = StoreFactory().apply {
        initDispatcher()
    }
}
