/*
 * Single-method contract that removes whatever is identified by a long id.
 */
package app.contracts

interface RemovableById {
    fun removeById(id: Long)
}
