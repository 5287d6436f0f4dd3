package app.account2

import app.multiaccount.MultiAccountModel

object CoroutineDispatcherProvider : () -> Any? {

    override fun invoke(): Any? {
        // The return type is Any?, so callers must cast the created model themselves.
        return MultiAccountModel.create()
    }
}
