/*
 * Unwraps a TokenResult and passes its token, which may be null, to onToken.
 */
package app.multiaccount

internal class TokenExtractor(
    private val onToken: (String?) -> Unit
) : (MultiAccountModel.TokenResult) -> Unit {

    override fun invoke(result: MultiAccountModel.TokenResult) {
        onToken(result.tokenOrNull)
    }

}
