package app.camera

import app.account.PushChannels

/**
 * One Runnable for several jobs; [kind] says which: 2 syncs the push channels of [target] (once
 * Parse is ready), 3 runs the action [target].
 */
class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as PushChannels).syncUserChannels()
            else -> (target as () -> Any?).invoke()
        }
    }
}
