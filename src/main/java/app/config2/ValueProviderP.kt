/*
 * Returns one fixed Base64 string, the input SecretStrings.decryptLazy reads for LAZY_VALUE_P.
 */
package app.config2

object ValueProviderP : () -> String {
    override fun invoke(): String {
        return "rbC9PYBszg6C5Qt92lA7FEz+CDU4VFuUDZrKPCL6aTyge9BU4AMNbLbZNS8Ek7pY8nwLrCWfZVr/4nLoLlM4OA=="
    }

}
