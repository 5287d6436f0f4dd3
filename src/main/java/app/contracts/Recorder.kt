package app.contracts

/**
 * update changes the name of an existing id; clear takes no id.
 */
interface Recorder {
    fun delete(id: Long)

    fun update(id: Long, name: String)

    fun clear()
}
