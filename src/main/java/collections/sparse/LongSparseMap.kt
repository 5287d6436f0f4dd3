/*
 * Stores long keys and their values in two parallel arrays kept in ascending key order, with size
 * counting the slots in use. indexOfKey binary-searches those slots. put leaves the arrays alone
 * and returns a new map, so callers must keep its result.
 */
package collections.sparse

class LongSparseMap(
    val size: Int, val keys: LongArray, val values: Array<Any?>) {

    /**
     * Gives the key's index or, when the key is absent, -(insertion point + 1). For keys [2, 5, 9]
     * and key 6, mid 1 sets lo to 2, mid 2 sets hi to 1, and -3 comes back.
     */
    fun indexOfKey(key: Long): Int {
        val N: Int = size - 1
        if (N == -1) {
            return -1
        }

        val ks = keys

        // With one entry: a match gives 0, a smaller stored key gives -2 (insert at 1), and a
        // larger one falls through to -1 (insert at 0).
        if (N == 0) {
            val k0 = ks[0]
            if (k0 == key) {
                return 0
            } else if (k0 < key) {
                return -2
            }
        } else {
            var lo = 0
            var hi = N
            while (lo <= hi) {
                // ushr keeps the midpoint right even if lo + hi overflows Int.
                val mid = (lo + hi).ushr(1)
                val d = ks[mid].compareTo(key)
                when {
                    d < 0 -> lo = mid + 1
                    d > 0 -> hi = mid - 1
                    else -> return mid
                }
            }
            return -(lo + 1)
        }
        return -1
    }

    /**
     * An existing key is replaced by skipping its old entry: put(3, x) on keys [1, 3, 5] copies 1,
     * skips 3, writes x on meeting 5, then copies 5.
     */
    fun put(key: Long, value: Any?): LongSparseMap {

        // Counts live (non-null) values under other keys. For example, keys [1, 3, 5] where 3's value is null,
        // putting 4 yields keys [1, 4, 5] and size 3.
        var n0 = 0
        var v: Any?
        for (i in values.indices) {
            if (values[i] != null && keys[i] != key) {
                ++n0
            }
        }

        val N = n0 + 1
        val newKeys = LongArray(N)
        val newValues = Array<Any?>(N, { null })

        // N is 1 only when there are no other live entries, so the new key is the whole map.
        if (N > 1) {
            val oldSize: Int = size
            val oldKeys = keys

            var i = 0
            var nIter = 0

            // copy the live entries that sort before the new key, then insert it
            while (nIter < N && i < oldSize) {
                val oldKey = oldKeys[i]
                v = values[i]
                if (oldKey > key) {
                    newKeys[nIter] = key
                    newValues[nIter] = value
                    ++nIter
                    break
                }
                if (v != null && oldKey != key) {
                    newKeys[nIter] = oldKey
                    newValues[nIter] = v
                    ++nIter
                }
                ++i
            }
            // No larger key was met, so the new entry goes last.
            if (i == oldSize) {
                newKeys[N - 1] = key
                newValues[N - 1] = value
            } else {
                while (nIter < N) {
                    val oldKey = keys[i]
                    v = values[i]
                    if (v != null) {
                        newKeys[nIter] = oldKey
                        newValues[nIter] = v
                        ++nIter
                    }
                    ++i
                }
            }
        } else {
            newKeys[0] = key
            newValues[0] = value
        }
        return LongSparseMap(N, newKeys, newValues)
    }
}
