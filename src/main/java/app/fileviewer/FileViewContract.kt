/*
 * Presenter contract that adds stop handling and load start and cancel to ViewContract.
 */
package app.fileviewer

import app.filesharing.FileActionsView
import presenter.ViewContract

interface FileViewContract: ViewContract<FileActionsView> {
    fun onStop()
    fun startLoading()
    fun cancelLoading()

}
