/*
 * Acts as a (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package app.home

object BooleanCallbackNoOp : (Boolean) -> Unit
{
    override fun invoke(value: Boolean)
    {
    }
}
