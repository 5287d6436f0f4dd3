/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_H.
 */
package app.config2

object ValueProviderH : () -> String {
    override fun invoke(): String {
        return "2kg4yTsR/EWRJ/cDErendWIKwAGIRGKv0N6UeB2v+uvgEYn4svSgJbmf5p61W31wgUe0WA=="
    }

}
