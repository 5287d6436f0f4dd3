package app.ribbon

/** What the ribbon color picker did to a product's ribbon; written from its callers. */
interface RibbonColorAction

/** The product's ribbon color was removed. */
data class RibbonColorRemoved(val productId: Long) : RibbonColorAction

/** A one-off result the ribbon color picker's view model sends to its screen. */
interface RibbonColorResult

/** The product's ribbon was saved; written from its caller, RibbonColorController.loadRibbon. */
data class ItemDescriptor(val productId: Long) : RibbonColorResult
