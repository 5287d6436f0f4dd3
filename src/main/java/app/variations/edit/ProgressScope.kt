package app.variations.edit

/**
 * Runs [action] while the screen's async-task counter is raised, the way saveVariation marks its
 * own work, so the screen shows progress until the action ends (also when it fails). Written from
 * its caller (VariationPositiveListener).
 */
internal suspend fun VariationEditViewModel.runWithProgress(action: suspend () -> Unit) {
    updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter + 1) }
    try {
        action()
    } finally {
        updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter - 1) }
    }
}
