package app.ui.bringintoview

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A flag its owners test and set through [value] (an AtomicBoolean, unset at first); [id] names
 * the use it was made for.
 */
class AtomicFlag(@JvmField val id: Int = 0) {
    @JvmField
    val value: Any = AtomicBoolean(false)
}
