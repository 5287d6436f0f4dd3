package screenstate

import com.ecwid.android.general.base.BaseCardWidget

/** Shows one screen state on a card: the loader, the content, or the content under the overlay. */
object ScreenStateRenderer {

    fun render(card: BaseCardWidget, state: ScreenState) {
        card.setProgressVisibility(state == ScreenState.LOADING)
        card.setProgressWithOverlayVisible(state == ScreenState.SAVING)
    }
}
