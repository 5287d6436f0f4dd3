/*
 * Hands the chosen ribbon color and its code to the presenter's loadRibbon as one suspend step run
 * with a coroutine scope.
 */
package app.ribbon

import app.language.RibbonColor
import kotlinx.coroutines.CoroutineScope

internal class SaveRibbonColorLambda(
    private val presenter: RibbonColorController,
    private val color: RibbonColor,
    private val colorCode: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // color and colorCode are passed through unchanged.
        presenter.loadRibbon(color, colorCode)
    }
}
