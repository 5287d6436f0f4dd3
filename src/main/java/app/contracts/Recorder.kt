package app.contracts

/**
 * update changes the name of an existing id; sendNextQuantityUpdate takes no id.
 */
interface Recorder {
    fun prefetchProduct(id: Long)

    fun update(id: Long, name: String)

    fun sendNextQuantityUpdate()
}
