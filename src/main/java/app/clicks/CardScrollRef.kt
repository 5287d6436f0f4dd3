/*
 * Scrolls a card widget's scroll view vertically by the given offset.
 */
package app.clicks

class CardScrollRef(private val widget: com.ecwid.android.general.base.views.CardWidget) : (Int) -> Unit {
    override fun invoke(dy: Int) {
        widget.scrollView.smoothScrollBy(0, dy)
    }
}
