/*
 * Exposes a search pager as an entity store: size and items come from the pager, observers run at
 * every search start and end, and ids are looked up in the pager's ring buffer.
 */
package app.pager

import app.entity2.EntityFragmentSpec
import app.search.SearchPager
import io.reactivex.functions.Action as Action0

open class SearchableEntityList<E : Any, Id, S>(
    private val store: SearchPager<E, S>,
    private val idExtractor: (E) -> Id,
) : EntityFragmentSpec.EntityStore<E, Id> {

    override val size: Int
        get() = store.size()

    override fun getEntityAt(index: Int): E {
        return store.getItem(index)
    }

    override fun observe(listener: Action0) {
        store.addListener(UnitCallbackAdapter(listener::run))
    }

    override fun indexOfId(id: Id): Int {
        // Empty slots are skipped, the first matching slot wins, and no match returns -1.
        for (i in 0 until store.pager.ringBuffer.capacity) {
            // A match at slot 2 with head 7 and capacity 10 becomes (2 - 7 + 10) % 10 = 5, and the
            // buffer's size is then added to that.
            if (store.pager.ringBuffer.buffer[i]?.let(idExtractor) == id) {
                // Translate the buffer slot into a list position
                return store.pager.ringBuffer.run { (i - head + capacity) % capacity } + store.pager.ringBuffer.size
            }
        }
        return -1
    }
}
