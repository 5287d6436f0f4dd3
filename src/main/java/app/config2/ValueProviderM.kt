/*
 * Returns one of two fixed Base64 strings, picked by SecretStrings.IS_DEV, which is read once when
 * SecretStrings is first loaded, as the input for LAZY_VALUE_M.
 */
package app.config2

object ValueProviderM : () -> String {
    override fun invoke(): String {
        return if (SecretStrings.IS_DEV)
        "MGTe9zBp5Mi2QFo0nxDHfDvZrzQza86WfN8sejvK+oj+mlkZe4Hx6Q10xpDcvNKs0bnYNZz/wCXestO8IYEaIfUZlL1jC9/OrnXqzfHcefh8UVQyFdq3ctIegecEYw=="
        else
        "hNHFuyzlMFWyK7jYjDoFfPAHUOzE6If/M3oZIjnQVYnvBk/VFD3pPut5BohXDNCiHspqpGpZVVt6zNM35ORmrNrgA/bVnevDLIQQ4Q/fiA7UiP/wBnMJDESIvF9ezg=="
    }

}
