/*
 * Asks the presenter to reload by emitting, on its commands, a ReloadCallback that wraps the given
 * color state.
 */
package app.ribbon

import kotlinx.coroutines.CoroutineScope

internal class CollectColorPickerStateLambda(
    private val presenter: RibbonColorController,
    private val colorState: ItemDescriptorQ,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.commands.emit(
            value = ReloadCallback(colorState),
        )
    }
}
