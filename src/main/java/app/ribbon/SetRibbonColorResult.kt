/*
 * Result that wraps one ribbon color action and is equal to another result when the wrapped
 * actions are equal.
 */
package app.ribbon

class SetRibbonColorResult(val ribbonColorAction: RibbonColorAction) : RibbonColorResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetRibbonColorResult) return false

        if (ribbonColorAction != other.ribbonColorAction) return false

        return true
    }

    /**
     * Reuses the wrapped action's hash, so equal results hash alike.
     */
    override fun hashCode(): Int {
        return ribbonColorAction.hashCode()
    }

    override fun toString(): String {
        return "SetRibbonColorResult(ribbonColorAction=$ribbonColorAction)"
    }
}
