/*
 * Returns one fixed Base64 string, the input that SecretStrings.decryptLazy reads for
 * LAZY_VALUE_O.
 */
package app.config2

object ValueProviderO : () -> String {
    override fun invoke(): String {
        return "kz4gxXmpuXnh88yloBwpTB453sM4L5Aq1piLe7aMjXh6L/aWA64iNKLobDhexNDtS+NS++9RtG3qPAGLQKutD6iPliUzsjqhSX/k5w9XnqbFKroKtUu3CVYr9YZJT4Cm"
    }

}
