/*
 * Adapts a CategoryImageFragment into a no-argument function that closes that fragment when
 * invoked.
 */
package script

import com.ecwid.android.categories.details.CategoryImageFragment

class CloseImageAction(val fragment: CategoryImageFragment): () -> Unit {
  override fun invoke() {
    fragment.close()
  }
}
