/*
 * Wraps a block so that invoking it runs through the view model's runWithStatus counter.
 */
package app.multilingual.editor

private class RunWithStatusLambda(
    private val owner: MultilingualEditorViewModel,
    private val block: suspend () -> Unit
) {
    suspend fun invoke() {
        owner.runWithStatus(block)
    }
}
