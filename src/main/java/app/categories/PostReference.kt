/*
 * Forwards any value, including null, unchanged to CategoryManager.post.
 */
package app.categories

class PostReference(private val receiver: CategoryManager) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        CategoryManager.post(value)
    }
}
