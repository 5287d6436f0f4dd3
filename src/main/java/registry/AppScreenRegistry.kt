package registry

/**
 * Which kind of screen start-up opened.
 */
object AppScreenRegistry {
    @JvmField
    var state: State? = null

    enum class State {
        LOGIN,
    }
}
