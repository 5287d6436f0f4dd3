/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_E.
 */
package app.config2

object ValueProviderE : () -> String {
    override fun invoke(): String {
        return "Uzc8juRNg85Wxj7U+1aD8feyiH+e5Tlxvk1jvcj/xDP4dxnKpgZ8vZzFwJDod20IBaMVu2mK959hPJfC5ZA1tw=="
    }

}
