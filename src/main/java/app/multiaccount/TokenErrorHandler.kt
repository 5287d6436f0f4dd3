/*
 * Turns any failure into a null token and drops the exception itself.
 */
package app.multiaccount

internal class TokenErrorHandler(
    private val onResult: (String?) -> Unit,
) : (Throwable) -> Unit {

    override fun invoke(ex: Throwable) {
        onResult(null)
    }

}
