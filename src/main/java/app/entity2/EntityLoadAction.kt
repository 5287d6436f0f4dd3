package app.entity2

/**
 * Loads the entity and caches it in [owner].
 *
 */
class EntityLoadAction(

    /**
     * Holder for the entity that will be loaded.
     */
    private val owner: EntityHolder<Any, Any>
) : () -> Unit {

    /**
     * Overwrites any cached value and runs on whichever thread invokes it.
     */
    override operator fun invoke() {
        owner.cachedEntity = owner.loadEntity(owner.entityId)
    }
}
