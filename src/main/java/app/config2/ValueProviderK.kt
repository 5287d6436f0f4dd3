/*
 * Returns one of two fixed Base64 strings, picked by SecretStrings.IS_DEV (true for the DEV
 * brand), as the input for LAZY_VALUE_K.
 */
package app.config2

object ValueProviderK : () -> String {
    override fun invoke(): String {
        return if (SecretStrings.IS_DEV)
        "0cpwIJ7zM8myb+Tb4WIJ4MM9jlF0uPl8l7vJzoN4HX9AfkR/kD2vJttqJnWE4n7ukZpOJBuWwk9yhIZ6j1Za3MOtJ4A2PRNQ"
        else
        "42lICwya4zeMtZ+c1+d4zE4j5cK82WjDLZ6/SWiUXp3n4gr+L/VB5rlcik2edU6fQ5RemERrOywW7fO2kRw7muIFkvkO5iBq"
    }

}
