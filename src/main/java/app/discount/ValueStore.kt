/*
 * Wraps one untyped storage object whose real type is fixed by the constructor used: a
 * ContentResolver and Uri pair for readAll, the application instance, or a list for push and pop.
 * Each method casts storage to the type it expects, so calling a method that does not match the
 * constructor fails with ClassCastException.
 */
package app.discount

import androidx.collection.ArrayMap
import app.util2.ArrayListStore
import com.ecwid.android.EcwidApplication
import android.content.ContentResolver
import android.net.Uri

class ValueStore private constructor(
    val storage: Any
) {

    fun pop(): Any? {
        // On an empty list lastIndex is -1, so removeAt throws instead of returning null.
        return remove((storage as ArrayList<*>).lastIndex)
    }

    fun readAll(): Map<String?, String?> {
        @Suppress("UNCHECKED_CAST")
        return readAll(storage as Pair<ContentResolver, Uri>)
    }

    @Suppress("UNCHECKED_CAST")
    fun push(value: Any?) {
        (storage as ArrayList<Any?>).add(value)
    }

    private fun readAll(kvs: Pair<ContentResolver, Uri>): Map<String?, String?> {
        // A null cursor and a zero-row result both give an empty map, and cursor.use closes the
        // cursor on every return path.
        val cursor = kvs.first.query(kvs.second, arrayOf("key", "value"), null, null, null) ?: return emptyMap()
        cursor.use {
            val count = it.count
            if (count == 0) return emptyMap()
            // Small results go into a compact map, larger ones into a HashMap
            val map: MutableMap<String?, String?> =
                if (count <= 256) ArrayMap(count)
                else HashMap(count, 1.0f)
            // If two rows share a key, the later row's value wins.
            while (it.moveToNext()) {
                map[it.getString(0)] = it.getString(1)
            }
            return map
        }
    }

    private fun remove(index: Int): Any? {
        return (storage as ArrayList<*>).removeAt(index)
    }

    constructor(
        resolver: ContentResolver, uri: Uri
    ) : this(Pair(resolver, uri))

    constructor() : this(
        storage = EcwidApplication.instance
    )

    constructor(
        id: Int
    ) : this(
        storage = when (id) {
            1 -> {
                ArrayListStore()
            }
            else -> {
                arrayListOf<Any?>()
            }
        }
    )
}
