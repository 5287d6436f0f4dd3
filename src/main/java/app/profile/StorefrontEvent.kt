package app.profile

import app.content.LearnMoreArticle

/**
 * An event that occurs on the display of the storefront
 */
internal sealed class StorefrontEvent : ProfileMessage() {

    /**
     * Indicates that the screen should be closed.
     */
    object Close : StorefrontEvent()

    /**
     * Indicates that the storefront status should be changed.
     */
    class ToggleVisibility internal constructor(
        val enabled: Boolean
    ) : StorefrontEvent()

    /**
     * Indicates that the user chose to skip this operation
     */
    object Skip : StorefrontEvent()

    /**
     * Indicates that the user confirmed the action.
     */
    internal object Confirm : StorefrontEvent()

    /**
     * Indicates that the storefront data should be loaded.
     */
    internal object Load : StorefrontEvent()

    /**
     * Indicates that user can View an Article
     */
    internal class ViewArticle internal constructor(val article: LearnMoreArticle) : StorefrontEvent()

    /**
     * Indicates that the page should be refreshed
     */
    object Refresh : StorefrontEvent()

    /**
     * Indicates that the user wants to go back to the previous screen.
     */
    object Back : StorefrontEvent()


    /**
     * Indicates that the user wants to submit (save) the changes they had made.
     */
    object Submit : StorefrontEvent()

    /**
     * Indicates that the user wants to cancel (not save) the changes they had made.
     */
    object Cancel : StorefrontEvent()

    /**
     * Indicates that the operation should be retried.
     */
    internal object Retry : StorefrontEvent()


    /**
     * Indicates that the related page should be opened.
     */
    internal object Open : StorefrontEvent()

    /**
     * Indicates that the user wants to continue.
     */
    internal object Continue : StorefrontEvent()

    /**
     * Indicates that the dialog should be dismissed.
     */
    internal object Dismiss : StorefrontEvent()
}
