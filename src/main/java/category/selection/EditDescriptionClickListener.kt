/*
 * Returns the adapter's onRightSideClick as it stands at call time, so later assignments are
 * picked up; null while unset.
 */
package category.selection

import com.ecwid.android.data.categories.objects.Category

class EditDescriptionClickListener(val adapter: CategoryAdapter) : () -> ((Category) -> Unit)? {
    override fun invoke(): ((Category) -> Unit)? {
        return adapter.onRightSideClick
    }
}
