package app.entity2

import app.entity2.EntityFragmentSpec.EntityStore
import app.entity2.EntityFragmentSpec.FragmentFactory

/**
 * Implementation of [EntityFragmentSpec].
 *
 * @see EntityFragmentSpec for more details.
 */
open class EntityFragmentSpecImpl<Entity, EntityId>(

    /**
     * @return store for a list of entities used for linear navigation
     */
    val store: EntityStore<Entity, EntityId>,

    /**
     * @return factory for displaying a fragment for each entity
     */
    val factory: FragmentFactory<Entity>
) : EntityFragmentSpec<Entity, EntityId> {

    /**
     * Both getters return the constructor arguments as given; as overrides in an open class,
     * subclasses may replace them.
     */
    override fun getFragmentFactory(): FragmentFactory<Entity> {
        return factory
    }

    override fun getEntityStore(): EntityStore<Entity, EntityId> {
        return store
    }
}
