package app.contracts

/**
 * The app-wide action callback Koin hands out; its users call no members of it.
 */
interface IActionCallback
