/*
 * Flips the product created step when invoked: the inverted flag goes to prefs and to the
 * presenter's business map, the product row follows it through runToggle, and the done count is
 * resent.
 */
package app.dashboard.todo

import app.support.SupportManager

class AddProductTodoCompletedRef(private val setupPresenter: SetupPresenter) : () -> Unit {

    override fun invoke() {
        val isSet = !SupportManager.isProductCreated()
        SupportManager.prefs.isProductCreated = isSet
        setupPresenter.businessSettingsDone.put("is_product_created_preferences", isSet)
        val setupView = setupPresenter.view
        setupPresenter.runToggle(ProductCreatedFinishedRef(setupView), ProductCreatedNotFinishedRef(setupView), isSet)
        setupView.setBusinessSettingsDoneCount(setupPresenter.countBusinessSettingsDone())
    }
}
