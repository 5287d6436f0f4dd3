package app.contracts

/**
 * What ModuleHolder's accountContextProvider returns; its callers use no members of it.
 */
interface AccountContext
