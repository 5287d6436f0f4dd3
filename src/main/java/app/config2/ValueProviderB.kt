/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_B.
 */
package app.config2

object ValueProviderB : () -> String {
    override fun invoke(): String {
        return "cotjG2gSGGMOXBKTFMehvs+9iP+GYofuI6nguaz4OHacrN+uUX0aQYfEEfJynrgZjjTPsgULQyC5KHZprMgO++YYdNi4zEei"
    }

}
