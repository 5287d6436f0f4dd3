/*
 * Forwards a non-null value to the manager's post.
 */
package app.categories

class ObjectPostRefAlt(
    private val manager: CategoryManager
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        manager.post(it)
    }
}
