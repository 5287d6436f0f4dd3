/*
 * Holds four static helpers that share no state, so no call order is needed. One wraps a camera
 * access exception in a CameraUnavailableException. Two run a callback over an array value inside
 * a Scope: filterArray keeps selected results under their source indexes, and reduceArray folds
 * the elements into one value. get returns one value read through a static chain.
 */
package app.product.model

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import com.google.android.gms.internal.measurement.fa_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.y4_2
import interpreter.Scope

// Library code the shrinker merged into ModelMappers that nothing in the app calls, moved here
// unchanged so the app's mappers can compile: Firebase measurement's expression interpreter
// (array filter/reduce) and one of its flag suppliers, and CameraX's camera2 exception wrapper.
// They are internal APIs of those libraries with no public equivalent, so this file stays out of
// the build (build-excludes.txt).
object MergedLibraryCode {

    @JvmStatic
    fun toCameraUnavailableException(compat: CameraAccessExceptionCompat): CameraUnavailableException {
        return CameraUnavailableException(compat)
    }

    @JvmStatic
    fun filterArray(
        array: com.google.android.gms.internal.measurement.f_2,
        scope: Scope,
        callback: o_2,
        stopValue: Boolean?,
        filterValue: Boolean?
    ): com.google.android.gms.internal.measurement.f_2 {
        // Each kept result is stored in this new array under the index of the element it came
        // from.
        val result = com.google.android.gms.internal.measurement.f_2()
        val iterator = array.t()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            if (array.y(index)) {
                val value: p_2 = callback.a(
                    scope,
                    listOf<p_2>(
                        array.r(index),
                        com.google.android.gms.internal.measurement.i_2(index.toDouble()),
                        array
                    )
                )
                // A flag equal to stopValue ends the walk at once and returns only the results
                // stored before it; that element's own result is not stored.
                if (value.g() == stopValue) {
                    return result
                }
                // With filterValue null, every result that did not stop the walk is kept;
                // otherwise only results whose flag equals filterValue are kept.
                if (filterValue != null && value.g() != filterValue) {
                    continue
                }
                result.w(index, value)
            }
        }
        return result
    }

    @JvmStatic
    fun reduceArray(
        array: com.google.android.gms.internal.measurement.f_2,
        scope: Scope,
        list: ArrayList<p_2>,
        insertArray: Boolean,
    ): p_2? {
        var at: p_2?
        y4_2.i(1, "reduce", list)
        y4_2.j(2, "reduce", list)

        // The callback is checked before the array is read, so a wrong first argument throws even
        // on an empty array.
        val callback = scope.evaluate(list[0])
        if (callback !is com.google.android.gms.internal.measurement.j_2) {
            throw IllegalArgumentException("Callback should be a method")
        }
        // Exactly two arguments make the second one the initial value; any other count means there
        // is none, and then an empty array throws.
        if (list.size == 2) {
            at = scope.evaluate(list[1])
            if (at is com.google.android.gms.internal.measurement.h_2) {
                throw IllegalArgumentException("Failed to parse initial value")
            }
        } else {
            if (array.q() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }
            at = null
        }
        val size = array.q()
        // With insertArray true the walk goes forward from 0 to size-1, and with it false backward
        // from size-1 to 0; (end - index) * direction stays non-negative just while index is
        // inside that range.
        var index = if (insertArray) 0 else size - 1
        val end = if (insertArray) size - 1 else 0

        val direction = if (insertArray) 1 else -1
        // Without an initial value the first visited element starts the accumulation
        if (at == null) {
            // This first element is taken without the array.y test the loop applies. Example, size
            // 3 backward: at starts as element 2, the loop visits 1 and then 0, and stops at -1
            // because (0 - -1) * -1 = -1.
            at = array.r(index)
            index += direction
        }
        while (((end - index) * direction) >= 0) {
            if (array.y(index)) {
                at = callback.a(
                    scope,
                    listOf<p_2?>(
                        at,
                        array.r(index),
                        com.google.android.gms.internal.measurement.i_2(index.toDouble()),
                        array
                    )
                )
                // A callback result of this type aborts the whole reduce, and nothing folded so
                // far is returned.
                if (at is com.google.android.gms.internal.measurement.h_2) {
                    throw IllegalStateException("Reduce operation failed")
                }
            }
            index += direction
        }
        return at
    }

    fun get(): Any? {
        return fa_2.c.zza().y()
    }
}
