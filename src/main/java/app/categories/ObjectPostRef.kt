/*
 * Forwards any value, null included, to the manager's post.
 */
package app.categories

class ObjectPostRef(
        private val manager: CategoryManager
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        manager.post(it)
    }
}
