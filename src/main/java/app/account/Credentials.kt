/*
 * Holds login credentials and an atomically swappable optional user callback.
 */
package app.account

import java.util.concurrent.atomic.AtomicReference

class Credentials(val username: String, val password: String) {

    val callback = AtomicReference<PushChannels.UserCallback?>()

}
