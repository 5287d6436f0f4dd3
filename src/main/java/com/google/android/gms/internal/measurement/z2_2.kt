package com.google.android.gms.internal.measurement

/**
 * App code the shrinker merged into this package, written from its callers: a list hash built
 * from a hash function per item.
 */
class z2_2 {
    companion object {
        /** The hash of [items] in order, each item hashed by [hash]; 0 for no list. */
        @JvmStatic
        fun <T> i(items: List<T>?, hash: (T) -> Int): Int {
            if (items == null) return 0
            var result = 1
            for (item in items) {
                result = 31 * result + hash(item)
            }
            return result
        }
    }
}
