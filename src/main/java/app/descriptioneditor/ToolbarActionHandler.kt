/*
 * Dispatches editor toolbar clicks by menu item id: undo and redo run JavaScript through the web
 * view bridge, while the primary button shows loading and fetches HTML into the presenter's text
 * setter.
 */
package app.descriptioneditor

import app.description.DescriptionTextSetterAlt
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment
import com.ecwid.android.general.base.BaseCardWidget
import com.myeshop.android.R

class ToolbarActionHandler(private val fragment: DescriptionEditorFragment) : (Int) -> Unit {
    override fun invoke(action: Int) {
        // Other ids are ignored, and a null bridge turns undo and redo into no-ops.
        when (action) {
            R.id.description_editor_undo -> fragment.jsBridge?.evaluateScript("javascript:undo()")
            R.id.description_editor_redo -> fragment.jsBridge?.evaluateScript("javascript:redo()")
            BaseCardWidget.primaryButtonMenuItemId -> {
                fragment.presenter.view?.showLoading()
                fragment.presenter.view?.fetchHtml(DescriptionTextSetterAlt(fragment.presenter)) //кидаем коллбек на выполнение js скрипта в вебвью
            }
        }
    }

}
