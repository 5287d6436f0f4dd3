package app.contracts

/**
 * What ModuleHolder's idleCounterStateProvider returns; its callers use no members of it.
 */
interface IdleCounterState
