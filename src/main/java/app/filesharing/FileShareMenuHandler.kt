/*
 * Handles a file screen menu tap: only the sharing item acts. It shares the presenter's current
 * file either as plain-text customer link or as the file itself, chosen by the file's sharing
 * action. Any other menu id is ignored.
 */
package app.filesharing

import app.events2.ErrorEventRetryLambda
import app.events2.EventPoster
import app.events2.TextEventRetryLambda
import app.events2.UriErrorEventLambda
import sharing.MessageType
import app.sharing.ShareType
import com.ecwid.android.ui.files.view.FileFragment
import com.myeshop.android.R.id as ViewIds

class FileShareMenuHandler(
    private val fragment: FileFragment,
) : (Int) -> Unit {
    override fun invoke(menuId: Int) {
        if (menuId == ViewIds.menu_file_sharing_sharing) {
            val presenter = fragment.presenter
            // The !! throws when the presenter holds no file.
            when (presenter.file!!.sharingAction) {
                ShareType.SHARE_LINK -> {
                    val url = presenter.file!!.customerUrl
                    // A missing customer URL skips sharing without notice.
                    if (url != null) {
                        EventPoster.fileShareHelper.shareUrl(
                            MessageType.PLAIN_TEXT,
                            url,
                            null,
                        )
                    }
                }

                ShareType.SHARE_FILE -> {
                    // All three callbacks are built from the presenter's file path.
                    EventPoster.fileDownloader.shareFile(
                        presenter.file,
                        TextEventRetryLambda(presenter.filePath),
                        UriErrorEventLambda(presenter.filePath),
                        ErrorEventRetryLambda(presenter.filePath),
                    )
                }
            }
        }
    }
}
