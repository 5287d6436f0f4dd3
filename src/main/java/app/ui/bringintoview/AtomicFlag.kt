package app.ui.bringintoview

import java.util.concurrent.atomic.AtomicBoolean

/**
 * App code written from its callers: a holder whose [value] is a flag, cleared at first. The
 * constructor argument tells which of the holders the shrinker merged here it stands for.
 */
class AtomicFlag(@JvmField val kind: Int) {
    @JvmField
    val value: Any = AtomicBoolean(false)
}
