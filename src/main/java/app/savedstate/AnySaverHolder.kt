/*
 * Exposes one shared SaverAdapter. Its save step returns the value as given without consulting the
 * scope's saveability check, and its restore step returns its input.
 */
package app.savedstate

// Saver that stores and restores values unchanged.
object AnySaverHolder {
    @JvmField
    val anySaver: SaverAdapter = SaverAdapter(PassThroughSaver, IdentityRestorer)

    object PassThroughSaver : Function2<SaveScope, Any?, Any?> {
        override fun invoke(scope: SaveScope, value: Any?): Any? {
            return value
        }
    }

    object IdentityRestorer : Function1<Any?, Any?> {
        override fun invoke(it: Any?): Any? {
            return it
        }
    }
}
