package app.entity2

import androidx.fragment.app.Fragment
import io.reactivex.functions.Action

/**
 * Fragment factory specification for a list of entities.
 *
 */
interface EntityFragmentSpec<Entity, EntityId> {

    /**
     * @return function for creating fragments corresponding to an entity in the list
     */
    fun getFragmentFactory(): FragmentFactory<Entity>

    /**
     * @return store for an ordered list of entities to be displayed inside fragments
     */
    fun getEntityStore(): EntityStore<Entity, EntityId>

    /**
     * indexOfId gives an index for getEntityAt; EntityHolder, for example, returns -1 for an
     * unknown id.
     */
    interface EntityStore<Entity, EntityId> {

        fun indexOfId(id: EntityId): Int

        val size: Int

        fun observe(listener: Action)

        fun getEntityAt(index: Int): Entity
    }

    interface FragmentFactory<Entity> {

        /**
         * May return null, so callers must handle entities that get no fragment.
         */
        fun createFragment(entity: Entity): Fragment?
    }
}
