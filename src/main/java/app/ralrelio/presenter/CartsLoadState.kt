package app.ralrelio.presenter

/**
 * Kept by the carts presenter across show/hide cycles: the screen runs the presenter's first
 * setup only while [ready] is false, then sets it.
 */
class CartsLoadState {
    var ready = false
}
