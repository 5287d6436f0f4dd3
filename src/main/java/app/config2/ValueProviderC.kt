/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_C.
 */
package app.config2

object ValueProviderC : () -> String {
    override fun invoke(): String {
        return "XjplnvGtLWZKZYK/Gb5dVcKbOdogG6aKWvnDcVIM7iWfyGySYaEZjR3vgMacVimeRG6mbeYN/0jft3krC6l6Uw=="
    }

}
