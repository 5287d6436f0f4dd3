package app.account2

import app.contracts.AccountContext
import app.contracts.IActionCallback

/**
 * The single app-wide action callback: ModuleHolder's account context and the Koin
 * [IActionCallback]; its users call no members of it.
 */
object ActionCallbackImpl : AccountContext, IActionCallback
