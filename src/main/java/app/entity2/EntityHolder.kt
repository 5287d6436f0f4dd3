package app.entity2

import app.entity2.EntityFragmentSpec.EntityStore
import app.util2.UnitResultIgnorerC
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of [EntityStore] for a single entity, loaded in the background
 * or on demand while not yet cached.
 *
 * @see EntityStore
 */
abstract class EntityHolder<Entity, EntityId>(val entityId: EntityId) :
    EntityStore<Entity, EntityId> {

    final override val size: Int

    @Volatile
    var cachedEntity: Entity? = null

    /**
     * Starts a background load on the computation scheduler; its result is only stored in
     * cachedEntity. The load can run before a subclass's own properties are set, so loadEntity
     * must not read them.
     */
    init {
        Single
            .fromCallable(EntityLoadAction(this as EntityHolder<Any, Any>))
            .subscribeOn(Schedulers.computation())
            .subscribe(UnitResultIgnorerC)
        // Always exactly one entity.
        size = 1
    }

    override fun indexOfId(id: EntityId): Int {
        // Index 0 for the held id, -1 for any other.
        return if (id == entityId) 0 else -1
    }

    override fun observe(listener: Action) {
    } // Listener will never be called

    /**
     * Until the background load stores a value, each call loads synchronously on the caller's
     * thread without caching.
     */
    override fun getEntityAt(index: Int): Entity {
        // Id doesn't matter as we have only a single entity
        @Suppress("UNCHECKED_CAST")
        return if (cachedEntity != null) cachedEntity!! else loadEntity(entityId) as Entity
    }

    /**
     * To retrieve entity based on the given [entityId].
     * Subclasses must override this method for their implementations.
     *
     * @param entityId entity id whose data will be derived
     * @return an [Entity] based on the given [entityId]
     */
    abstract fun loadEntity(entityId: EntityId): Entity?
}
