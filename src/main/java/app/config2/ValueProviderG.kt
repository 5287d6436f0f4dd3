/*
 * Returns one of two fixed Base64 strings, picked by SecretStrings.IS_DEV, as the input for
 * LAZY_VALUE_G.
 */
package app.config2

object ValueProviderG : () -> String {
    override fun invoke(): String {
        return if (SecretStrings.IS_DEV)
        "ygo/NuixwtMBdG77Zms7lO9XdcYqEsHUBp4jS8CXw7q1BQLAkMbPJQ=="
        else
        "jCnlNSxmOFTi4GxODvlD0L654nj9N6eP3WKiWSnDfIw4+9nz5SLUww=="
    }

}
