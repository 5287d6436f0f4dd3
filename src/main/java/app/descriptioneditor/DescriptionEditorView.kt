/*
 * Contract that the description editor's presenter and handlers drive: formatting commands,
 * reading and setting HTML, link insertion, loading and error display, and closing the screen, on
 * top of the inherited haptic callbacks.
 */
package app.descriptioneditor

import app.dialog2.HapticCallback

public abstract interface DescriptionEditorView : HapticCallback {
        abstract fun applyFormat(param: EditorCommand)

        abstract val draftId: Long?

        abstract fun showPreview(): Unit

        abstract val descriptionText: String?

        abstract fun setHtml(html: String?): Unit

        abstract fun reset(): Unit

        abstract val cursorPosition: Long?

        abstract val currentUrl: String?

        abstract val isLoading: Boolean

        abstract fun hideProgress(): Unit

        abstract fun hideLoading(): Unit
        /**
         * Hands the current HTML to the callback instead of returning it; the toolbar's primary
         * action shows loading before calling this.
         */
        abstract fun fetchHtml(callback: Function1<String, Unit>)

        abstract fun insertLink(url: String, text: String): Unit

        abstract fun showError(errorMessage: String): Unit

        abstract fun finish(): Unit

        abstract fun dismissLoader(): Unit

        abstract fun showLoading(): Unit

        abstract val content: String?

        abstract val isEditable: Boolean

        abstract fun dismiss(): Unit

        abstract fun clearEditor(): Unit

        abstract fun toggleFormat(param: EditorCommand)

        abstract fun showTableSizeDialog()

    }
