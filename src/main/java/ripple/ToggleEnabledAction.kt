/*
 * Flips the owner's enabled state, so any draw that read it runs again.
 */
package ripple

internal class ToggleEnabledAction(private val owner: BoundedRipple) : () -> Unit
{
    override fun invoke()
    {
        val toggle = !owner.enabled.value
        owner.enabled.value = toggle
    }
}
