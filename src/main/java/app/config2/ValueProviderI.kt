/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_I.
 */
package app.config2

object ValueProviderI : () -> String {
    override fun invoke(): String {
        return "fR4NhE9om2iF6kNAaOO+GGAvGICfmpT7TpqMR6zlOwlm3t1shD/XalfdNZSpMz7YaaY4C/zRgTBhfFKAfuBsPigwrSrFCIth"
    }

}
