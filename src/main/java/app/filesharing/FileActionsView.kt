/*
 * Contract a file screen fulfils for its presenter: progress, title and name display, list
 * refresh, empty and content states, selection, retry, share state and keyboard.
 */
package app.filesharing

import app.sharing.FileData

interface FileActionsView {
    fun hideProgress()

    fun showFileName(name: String?)

    fun dismissDialog()

    fun refreshList()

    fun showEmptyState()

    fun openFolder(path: String?)

    fun showContent()

    fun clearSelection()

    fun onRetry()

    fun showTitle(title: String?)

    fun getShareState(): FileData?

    fun hideKeyboard()
}
