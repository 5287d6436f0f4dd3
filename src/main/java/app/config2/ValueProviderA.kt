/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_A.
 */
package app.config2

object ValueProviderA : () -> String {
    override fun invoke(): String {
        return "3cNSPjGYr+WqkuouuYssu2YJRMfAqkEsUcwX9BO4Z49zS75TrBnewMEsAnJDWC7nCxVx2Q=="
    }

}
