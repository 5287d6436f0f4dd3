package app.savedstate

import app.state.runtime.Lazy2

// Holder whose default value is null.
object DefaultSaverHolder {
    @JvmField
    val defaultSaver: Lazy2<Any?> = Lazy2<Any?> { null }
}
