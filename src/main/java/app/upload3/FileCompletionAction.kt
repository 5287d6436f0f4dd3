/*
 * Hands a finished file to the presenter's view as its output, then starts the upload.
 */
package app.upload3

import java.io.File

class FileCompletionAction(private val owner: FileUploadPresenter) : (File) -> Unit {
    override fun invoke(result: File) {
        owner.view?.apply {
            setOutputFile(result)
        }
        owner.uploadFile()
    }
}
