/*
 * A function object that forwards each CategoryDetails it receives to the manager's post.
 */
package app.categories

import category.CategoryDetails

class CategoryPostRef(
        private val manager: CategoryManager
) : (CategoryDetails) -> Unit {
    override fun invoke(it: CategoryDetails) {
        manager.post(it)
    }
}
