/*
 * Counts one started background task; FinishBackgroundTaskLambda lowers the counter when the task
 * completes.
 */
package app.ribbon

internal object IncrementBackgroundTasksLambda : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(current: RibbonColorPickerState): RibbonColorPickerState =
        current.copy(backgroundTasksCounter = current.backgroundTasksCounter + 1)
}
