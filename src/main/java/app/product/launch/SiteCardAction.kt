package app.product.launch

sealed class SiteCardAction : SiteAction() {
    /** The card was clicked. */
    object Show : SiteCardAction()

    /** The card left its window. */
    object Detached : SiteCardAction()
}
