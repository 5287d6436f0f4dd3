package app.wizard

import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages.WizardPageFragment
import java.io.File

/**
 * Handles the file saving completion within the wizard page.
 *
 * @property fragment the source fragment hosting the callback methods.
 */
class FileSavedAction(private val fragment: WizardPageFragment) : (File, String) -> Unit {

    /**
     * The file and MIME type are ignored; the fragment is only told that saving finished.
     */
    override fun invoke(file: File, mimeType: String) {
        fragment.onFileSaved()
    }
}
