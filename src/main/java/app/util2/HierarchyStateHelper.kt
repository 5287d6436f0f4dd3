/*
 * Packs a ViewGroup's super state and one SparseArray of all its children's view states into a
 * Bundle; restoreHierarchyState2 reads the same keys back, restores the children and returns the
 * super state.
 */
package app.util2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

class HierarchyStateHelper(val viewGroup: ViewGroup) {

    fun saveHierarchyState(superState: android.os.Parcelable): Bundle {
        val bundle = Bundle().apply { putParcelable("superState", superState) }
        val array = SparseArray<android.os.Parcelable>()
        // Children share one array keyed by view id, so views without an id save nothing and
        // duplicate ids overwrite each other.
        viewGroup.children.forEach { it.saveHierarchyState(array) }
        bundle.putSparseParcelableArray("childrenStates", array)
        return bundle
    }

    fun restoreHierarchyState2(parcelableToRestore: android.os.Parcelable?): android.os.Parcelable? {
        // Non-Bundle input, including null, is returned as is and no child is restored.
        if (parcelableToRestore !is Bundle) return parcelableToRestore
        val array: SparseArray<Parcelable>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableToRestore.getSparseParcelableArray("childrenStates", android.os.Parcelable::class.java)
        } else {
            parcelableToRestore.getSparseParcelableArray("childrenStates")
        }
        if (array != null) {
            viewGroup.children.forEach { it.restoreHierarchyState(array) }
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableToRestore.getParcelable("superState", android.os.Parcelable::class.java)
        } else {
            parcelableToRestore.getParcelable("superState")
        }
    }
}
