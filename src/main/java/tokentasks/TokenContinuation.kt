package tokentasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import push.TokenHandler

/**
 * Runs the handler on the token once it is obtained; a failed lookup fails the continuation too.
 */
class TokenContinuation(private val handler: TokenHandler) : Continuation<String, String?> {
    override fun then(task: Task<String>): String? {
        return handler(task.result)
    }
}
