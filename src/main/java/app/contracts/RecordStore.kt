/*
 * Contract for setting a key on a store and deleting entries by long id.
 */
package app.contracts

interface RecordStore {
    fun setKey(key: String)

    fun deleteById(id: Long)
}
